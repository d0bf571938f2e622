package nl.obvomex.weer.repository.data;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code SavedLocation}
 */
public final class SavedLocation extends com.google.protobuf.GeneratedMessageLite<SavedLocation, SavedLocation.Builder> implements SavedLocationOrBuilder
{

    public static final int CITY_FIELD_NUMBER = 4;
    public static final int DISAMBIGUATOR_FIELD_NUMBER = 5;
    public static final int GEOPOINT_FIELD_NUMBER = 6;
    public static final int ID_FIELD_NUMBER = 1;
    public static final SavedLocation DEFAULT_INSTANCE;
    public static final int LOCATIONTYPE_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 3;
    public static volatile com.google.protobuf.Parser<SavedLocation> PARSER;
    public int bitField0_;
    public String city_;
    public String disambiguator_;
    public GeoPointProto geoPoint_;
    public String id_;
    public int locationType_;
    public String name_;

    static
    {
        SavedLocation defaultInstance = new SavedLocation();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SavedLocation.class, defaultInstance);
    }

    public SavedLocation()
    {
        id_ = "";
        name_ = "";
        city_ = "";
        disambiguator_ = "";
    }

    public final void clearCity()
    {
        city_ = getDefaultInstance().getCity();
    }

    public final void clearDisambiguator()
    {
        disambiguator_ = getDefaultInstance().getDisambiguator();
    }

    public final void clearGeoPoint()
    {
        geoPoint_ = null;
        bitField0_ &= ~0x00000001;
    }

    public final void clearId()
    {
        id_ = getDefaultInstance().getId();
    }

    public final void clearLocationType()
    {
        locationType_ = 0;
    }

    private void clearName()
    {
        name_ = getDefaultInstance().getName();
    }

    public static
    SavedLocation getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder()
    {
        return DEFAULT_INSTANCE.createBuilder();
    }


    public static Builder newBuilder(SavedLocation prototype)
    {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static
    SavedLocation parseDelimitedFrom(InputStream input) throws IOException
    {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static
    SavedLocation parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static
    SavedLocation parseFrom(ByteString data) throws InvalidProtocolBufferException
    {
        return parseFrom(DEFAULT_INSTANCE, data);
    }


    public static
    SavedLocation parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static
    SavedLocation parseFrom(CodedInputStream input) throws IOException
    {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static
    SavedLocation parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static
    SavedLocation parseFrom(InputStream input) throws IOException
    {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static
    SavedLocation parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static
    SavedLocation parseFrom(ByteBuffer data) throws InvalidProtocolBufferException
    {

        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static
    SavedLocation parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {

        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static
    SavedLocation parseFrom(byte[] data) throws InvalidProtocolBufferException
    {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static
    SavedLocation parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.google.protobuf.Parser<SavedLocation> parser()
    {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final void setCity(String value)
    {
        value.getClass();
        city_ = value;
    }

    public final void setCityBytes(ByteString value)
    {
        checkByteStringIsUtf8(value);

        city_ = value.toStringUtf8();
    }

    public final void setDisambiguator(String value)
    {
        value.getClass();
        disambiguator_ = value;
    }

    public final void setDisambiguatorBytes(ByteString value)
    {
        checkByteStringIsUtf8(value);

        disambiguator_ = value.toStringUtf8();
    }

    public final void setGeoPoint(GeoPointProto value)
    {
        value.getClass();
        geoPoint_ = value;
        bitField0_ |= 0x00000001;
    }

    public final void setId(String value)
    {
        value.getClass();
        id_ = value;
    }

    public final void setIdBytes(ByteString value)
    {
        checkByteStringIsUtf8(value);

        id_ = value.toStringUtf8();
    }

    public final void setLocationType(LocationTypeProto value)
    {

        locationType_ = value.getNumber();
    }

    public final void setLocationTypeValue(int value)
    {

        locationType_ = value;
    }

    private void setName(String value)
    {
        value.getClass();
        name_ = value;
    }

    private void setNameBytes(ByteString value)
    {
        checkByteStringIsUtf8(value);

        name_ = value.toStringUtf8();
    }

    @Override
    public final
    Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
    {
        switch (method)
        {
            case NEW_MUTABLE_INSTANCE:
            {
                return new SavedLocation();
            }
            case NEW_BUILDER:
            {
                return new SavedLocation.Builder();
            }
            case BUILD_MESSAGE_INFO:
            {
                Object[] objects = { "bitField0_", "id_", "locationType_", "name_", "city_", "disambiguator_", "geoPoint_" };
                String info = "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\f\u0003\u0208" + "\u0004\u0208\u0005\u0208\u0006\u1009\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
            {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER:
            {
                com.google.protobuf.Parser<SavedLocation> parser = PARSER;
                if (parser == null)
                {
                    synchronized (SavedLocation.class)
                    {
                        parser = PARSER;
                        if (parser == null)
                        {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
            {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED:
            {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * <code>string city = 4;</code>
     *
     * @return The city.
     */

    @Override
    public String getCity()
    {
        return city_;
    }

    /**
     * <code>string city = 4;</code>
     *
     * @return The bytes for city.
     */

    @Override
    public ByteString getCityBytes()
    {
        return ByteString.copyFromUtf8(city_);
    }

    /**
     * <code>string disambiguator = 5;</code>
     *
     * @return The disambiguator.
     */

    @Override
    public String getDisambiguator()
    {
        return disambiguator_;
    }

    /**
     * <code>string disambiguator = 5;</code>
     *
     * @return The bytes for disambiguator.
     */

    @Override
    public ByteString getDisambiguatorBytes()
    {
        return ByteString.copyFromUtf8(disambiguator_);
    }

    /**
     * <code>GeoPointProto geoPoint = 6;</code>
     *
     * @return The geoPoint.
     */

    @Override
    public GeoPointProto getGeoPoint()
    {
        GeoPointProto geoPoint = geoPoint_;
        return geoPoint == null ? GeoPointProto.getDefaultInstance() : geoPoint;
    }

    /**
     * <code>string id = 1;</code>
     *
     * @return The id.
     */

    @Override
    public String getId()
    {
        return id_;
    }

    /**
     * <code>string id = 1;</code>
     *
     * @return The bytes for id.
     */

    @Override
    public ByteString getIdBytes()
    {
        return ByteString.copyFromUtf8(id_);
    }

    /**
     * <code>LocationTypeProto locationType = 2;</code>
     *
     * @return The enum numeric value on the wire for locationType.
     */

    @Override
    public int getLocationTypeValue()
    {
        return locationType_;
    }

    /**
     * <code>LocationTypeProto locationType = 2;</code>
     *
     * @return The locationType.
     */

    @Override
    public LocationTypeProto getLocationType()
    {
        LocationTypeProto result = LocationTypeProto.forNumber(locationType_);
        return result == null ? LocationTypeProto.UNRECOGNIZED : result;
    }

    /**
     * <code>string name = 3;</code>
     *
     * @return The name.
     */

    @Override
    public String getName()
    {
        return name_;
    }

    /**
     * <code>string name = 3;</code>
     *
     * @return The bytes for name.
     */

    @Override
    public ByteString getNameBytes()
    {
        return ByteString.copyFromUtf8(name_);
    }

    /**
     * <code>GeoPointProto geoPoint = 6;</code>
     *
     * @return Whether the geoPoint field is set.
     */

    @Override
    public boolean hasGeoPoint()
    {
        return (bitField0_ & 0x00000001) != 0;
    }

    public final void mergeGeoPoint(GeoPointProto value)
    {
        value.getClass();
        GeoPointProto geoPoint = geoPoint_;
        if (geoPoint != null && geoPoint != GeoPointProto.getDefaultInstance())
        {
            geoPoint_ = GeoPointProto.newBuilder(geoPoint_).mergeFrom(value).buildPartial();
        }
        else
        {
            geoPoint_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    /**
     * Protobuf type {@code SavedLocation}
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<SavedLocation, Builder> implements SavedLocationOrBuilder
    {
        public Builder()
        {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>string city = 4;</code>
         *
         * @return The city.
         */

        @Override
        public String getCity()
        {
            return instance.getCity();
        }

        /**
         * <code>string city = 4;</code>
         *
         * @return The bytes for city.
         */

        @Override
        public ByteString getCityBytes()
        {
            return instance.getCityBytes();
        }

        /**
         * <code>string disambiguator = 5;</code>
         *
         * @return The disambiguator.
         */

        @Override
        public String getDisambiguator()
        {
            return instance.getDisambiguator();
        }

        /**
         * <code>string disambiguator = 5;</code>
         *
         * @return The bytes for disambiguator.
         */

        @Override
        public ByteString getDisambiguatorBytes()
        {
            return instance.getDisambiguatorBytes();
        }

        /**
         * <code>GeoPointProto geoPoint = 6;</code>
         *
         * @return The geoPoint.
         */

        @Override
        public GeoPointProto getGeoPoint()
        {
            return instance.getGeoPoint();
        }

        /**
         * <code>string id = 1;</code>
         *
         * @return The id.
         */

        @Override
        public String getId()
        {
            return instance.getId();
        }

        /**
         * <code>string id = 1;</code>
         *
         * @return The bytes for id.
         */

        @Override
        public ByteString getIdBytes()
        {
            return instance.getIdBytes();
        }

        /**
         * <code>LocationTypeProto locationType = 2;</code>
         *
         * @return The enum numeric value on the wire for locationType.
         */

        @Override
        public int getLocationTypeValue()
        {
            return instance.getLocationTypeValue();
        }

        /**
         * <code>LocationTypeProto locationType = 2;</code>
         *
         * @return The locationType.
         */

        @Override
        public LocationTypeProto getLocationType()
        {
            return instance.getLocationType();
        }

        /**
         * <code>string name = 3;</code>
         *
         * @return The name.
         */

        @Override
        public String getName()
        {
            return instance.getName();
        }

        /**
         * <code>string name = 3;</code>
         *
         * @return The bytes for name.
         */

        @Override
        public ByteString getNameBytes()
        {
            return instance.getNameBytes();
        }

        /**
         * <code>GeoPointProto geoPoint = 6;</code>
         *
         * @return Whether the geoPoint field is set.
         */

        @Override
        public boolean hasGeoPoint()
        {
            return instance.hasGeoPoint();
        }

        public Builder clearCity()
        {
            copyOnWrite();
            instance.clearCity();
            return this;
        }

        public Builder clearDisambiguator()
        {
            copyOnWrite();
            instance.clearDisambiguator();
            return this;
        }

        public Builder clearGeoPoint()
        {
            copyOnWrite();
            instance.clearGeoPoint();
            return this;
        }

        public Builder clearId()
        {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        public Builder clearLocationType()
        {
            copyOnWrite();
            instance.clearLocationType();
            return this;
        }

        public Builder clearName()
        {
            copyOnWrite();
            instance.clearName();
            return this;
        }

        /**
         * <code>string city = 4;</code>
         *
         * @param value The city to set.
         * @return This builder for chaining.
         */
        public Builder setCity(String value)
        {
            copyOnWrite();
            instance.setCity(value);
            return this;
        }

        /**
         * <code>string city = 4;</code>
         *
         * @param value The bytes for city to set.
         * @return This builder for chaining.
         */
        public Builder setCityBytes(ByteString value)
        {
            copyOnWrite();
            instance.setCityBytes(value);
            return this;
        }

        /**
         * <code>string disambiguator = 5;</code>
         *
         * @param value The disambiguator to set.
         * @return This builder for chaining.
         */
        public Builder setDisambiguator(String value)
        {
            copyOnWrite();
            instance.setDisambiguator(value);
            return this;
        }

        /**
         * <code>string disambiguator = 5;</code>
         *
         * @param value The bytes for disambiguator to set.
         * @return This builder for chaining.
         */
        public Builder setDisambiguatorBytes(ByteString value)
        {
            copyOnWrite();
            instance.setDisambiguatorBytes(value);
            return this;
        }

        /**
         * <code>GeoPointProto geoPoint = 6;</code>
         */
        public Builder setGeoPoint(GeoPointProto value)
        {
            copyOnWrite();
            instance.setGeoPoint(value);
            return this;
        }

        /**
         * <code>GeoPointProto geoPoint = 6;</code>
         */
        public Builder setGeoPoint(GeoPointProto.Builder builderForValue)
        {
            copyOnWrite();
            instance.setGeoPoint(builderForValue.build());
            return this;
        }

        /**
         * <code>string id = 1;</code>
         *
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(String value)
        {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        /**
         * <code>string id = 1;</code>
         *
         * @param value The bytes for id to set.
         * @return This builder for chaining.
         */
        public Builder setIdBytes(ByteString value)
        {
            copyOnWrite();
            instance.setIdBytes(value);
            return this;
        }

        /**
         * <code>LocationTypeProto locationType = 2;</code>
         *
         * @param value The locationType to set.
         * @return This builder for chaining.
         */
        public Builder setLocationType(LocationTypeProto value)
        {
            copyOnWrite();
            instance.setLocationType(value);
            return this;
        }

        /**
         * <code>LocationTypeProto locationType = 2;</code>
         *
         * @param value The enum numeric value on the wire for locationType to set.
         * @return This builder for chaining.
         */
        public Builder setLocationTypeValue(int value)
        {
            copyOnWrite();
            instance.setLocationTypeValue(value);
            return this;
        }

        /**
         * <code>string name = 3;</code>
         *
         * @param value The name to set.
         * @return This builder for chaining.
         */
        public Builder setName(String value)
        {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        /**
         * <code>string name = 3;</code>
         *
         * @param value The bytes for name to set.
         * @return This builder for chaining.
         */
        public Builder setNameBytes(ByteString value)
        {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        /**
         * <code>GeoPointProto geoPoint = 6;</code>
         */
        public Builder mergeGeoPoint(GeoPointProto value)
        {
            copyOnWrite();
            instance.mergeGeoPoint(value);
            return this;
        }
    }
}
