package nl.obvomex.weer.repository.data;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by SavedLocation and its Builder. In both, getGeoPoint returns the default
 * GeoPointProto rather than null when unset, so test hasGeoPoint instead. getLocationType maps
 * numbers with no enum constant to UNRECOGNIZED, while getLocationTypeValue keeps the raw number.
 * The Bytes getters re-encode the string as UTF-8 on every call.
 */
public interface SavedLocationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder
{
    /**
     * <code>string city = 4;</code>
     *
     * @return The city.
     */

    public String getCity();

    /**
     * <code>string city = 4;</code>
     *
     * @return The bytes for city.
     */

    public ByteString getCityBytes();

    /**
     * <code>string disambiguator = 5;</code>
     *
     * @return The disambiguator.
     */

    public String getDisambiguator();

    /**
     * <code>string disambiguator = 5;</code>
     *
     * @return The bytes for disambiguator.
     */

    public ByteString getDisambiguatorBytes();

    /**
     * <code>GeoPointProto geoPoint = 6;</code>
     *
     * @return The geoPoint.
     */

    public GeoPointProto getGeoPoint();

    /**
     * <code>string id = 1;</code>
     *
     * @return The id.
     */

    public String getId();

    /**
     * <code>string id = 1;</code>
     *
     * @return The bytes for id.
     */

    public ByteString getIdBytes();

    /**
     * <code>LocationTypeProto locationType = 2;</code>
     *
     * @return The enum numeric value on the wire for locationType.
     */

    public int getLocationTypeValue();

    /**
     * <code>LocationTypeProto locationType = 2;</code>
     *
     * @return The locationType.
     */

    public LocationTypeProto getLocationType();

    /**
     * <code>string name = 3;</code>
     *
     * @return The name.
     */

    public String getName();

    /**
     * <code>string name = 3;</code>
     *
     * @return The bytes for name.
     */

    public ByteString getNameBytes();

    /**
     * <code>GeoPointProto geoPoint = 6;</code>
     *
     * @return Whether the geoPoint field is set.
     */

    public boolean hasGeoPoint();
}
