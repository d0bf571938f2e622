package nl.obvomex.weer.repository.data;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code ProjectionProto}
 */
public enum ProjectionProto implements Internal.EnumLite {
    /**
     * <code>EPSG_4326 = 0;</code>
     */
    EPSG_4326(0),
    /**
     * <code>EPSG_28992 = 1;</code>
     */
    EPSG_28992(1),
    /**
     * Placeholder for wire numbers other than 0 and 1; GeoPointProto.getProjection returns it when
     * forNumber gives null.
     */
    UNRECOGNIZED(-1),;

    /**
     * <code>EPSG_4326 = 0;</code>
     */
    public static final int EPSG_4326_VALUE = 0;
    /**
     * <code>EPSG_28992 = 1;</code>
     */
    public static final int EPSG_28992_VALUE = 1;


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
    public static ProjectionProto valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static ProjectionProto forNumber(int value) {
        switch (value) {
            case 0:
                return EPSG_4326;
            case 1:
                return EPSG_28992;
            default:
                // Any other number, for example 2 or -1, gives null, not UNRECOGNIZED.
                return null;
        }
    }

    public static Internal.EnumLiteMap<ProjectionProto> internalGetValueMap() {
        return internalValueMap;
    }
    public static final Internal.EnumLiteMap<
            ProjectionProto> internalValueMap =
            new Internal.EnumLiteMap<ProjectionProto>() {
                @Override
                public ProjectionProto findValueByNumber(int number) {
                    return ProjectionProto.forNumber(number);
                }
            };

    public static Internal.EnumVerifier internalGetVerifier() {
        return ProjectionProtoVerifier.INSTANCE;
    }

    public static final class ProjectionProtoVerifier implements
           Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new ProjectionProtoVerifier();
        @Override
        public boolean isInRange(int number) {
            // Accepts exactly 0 and 1, because it defers to forNumber.
            return ProjectionProto.forNumber(number) != null;
        }
    };

    public final int value;

    private ProjectionProto(int value) {
        this.value = value;
    }
}
