package nl.obvomex.weer.repository.data;

import com.google.protobuf.Internal;

public enum LocationTypeProto implements Internal.EnumLite {
    /**
     * <code>CITY = 0;</code>
     */
    CITY(0),
    /**
     * <code>POSTAL_CODE = 1;</code>
     */
    POSTAL_CODE(1),
    /**
     * <code>LIVE = 2;</code>
     */
    LIVE(2),
    /**
     * UNRECOGNIZED stands for wire numbers with no named constant; forNumber never returns it.
     */
    UNRECOGNIZED(-1),;

    /**
     * <code>CITY = 0;</code>
     */
    public static final int CITY_VALUE = 0;
    /**
     * <code>POSTAL_CODE = 1;</code>
     */
    public static final int POSTAL_CODE_VALUE = 1;
    /**
     * <code>LIVE = 2;</code>
     */
    public static final int LIVE_VALUE = 2;


    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number, so asking for one throws instead of yielding -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static LocationTypeProto valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static LocationTypeProto forNumber(int value) {
        switch (value) {
            case 0:
                return CITY;
            case 1:
                return POSTAL_CODE;
            case 2:
                return LIVE;
            default:
                // Unknown numbers, including negatives, give null rather than UNRECOGNIZED, so
                // callers must handle null.
                return null;
        }
    }

    public static Internal.EnumLiteMap<LocationTypeProto> internalGetValueMap() {
        return internalValueMap;
    }
    public static final Internal.EnumLiteMap<
            LocationTypeProto> internalValueMap =
            new Internal.EnumLiteMap<LocationTypeProto>() {
                @Override
                public LocationTypeProto findValueByNumber(int number) {
                    return LocationTypeProto.forNumber(number);
                }
            };

    public static Internal.EnumVerifier internalGetVerifier() {
        return LocationTypeProtoVerifier.INSTANCE;
    }

    public static final class LocationTypeProtoVerifier implements
            Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new LocationTypeProtoVerifier();
        @Override
        public boolean isInRange(int number) {
            // The range check rests solely on forNumber, so adding a case there widens what is
            // accepted.
            return LocationTypeProto.forNumber(number) != null;
        }
    };

    public final int value;

    private LocationTypeProto(int value) {
        this.value = value;
    }
}
