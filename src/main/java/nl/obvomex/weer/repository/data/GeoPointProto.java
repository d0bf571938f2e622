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

public final class GeoPointProto extends
        GeneratedMessageLite<GeoPointProto, GeoPointProto.Builder> implements
        GeoPointProtoOrBuilder {
    public GeoPointProto() {
    }

    public static final int LAT_FIELD_NUMBER = 1;
    public double lat_;

    /**
     * <code>double lat = 1;</code>
     */
    @Override
    public double getLat() {
        return lat_;
    }

    /**
     * <code>double lat = 1;</code>
     */
    public final void setLat(double value) {

        lat_ = value;
    }

    /**
     * <code>double lat = 1;</code>
     */
    public final void clearLat() {

        lat_ = 0D;
    }

    public static final int LON_FIELD_NUMBER = 2;
    public double lon_;

    /**
     * <code>double lon = 2;</code>
     */
    @Override
    public double getLon() {
        return lon_;
    }

    /**
     * <code>double lon = 2;</code>
     */
    public final void setLon(double value) {

        lon_ = value;
    }

    /**
     * <code>double lon = 2;</code>
     */
    public final void clearLon() {

        lon_ = 0D;
    }

    public static final int PROJECTION_FIELD_NUMBER = 3;
    public int projection_;

    /**
     * <code>ProjectionProto projection = 3;</code>
     */
    @Override
    public int getProjectionValue() {
        return projection_;
    }

    /**
     * <code>ProjectionProto projection = 3;</code>
     */
    @Override
    public ProjectionProto getProjection() {
        ProjectionProto result = ProjectionProto.forNumber(projection_);
        return result == null ? ProjectionProto.UNRECOGNIZED : result;
    }

    /**
     * <code>ProjectionProto projection = 3;</code>
     */
    public final void setProjectionValue(int value) {
        projection_ = value;
    }

    /**
     * <code>ProjectionProto projection = 3;</code>
     */
    public final void setProjection(ProjectionProto value) {
        projection_ = value.getNumber();

    }

    /**
     * <code>ProjectionProto projection = 3;</code>
     */
    public final void clearProjection() {

        projection_ = 0;
    }

    public static GeoPointProto parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GeoPointProto parseFrom(ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                extensionRegistry);
    }

    public static GeoPointProto parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GeoPointProto parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                extensionRegistry);
    }

    public static GeoPointProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GeoPointProto parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                extensionRegistry);
    }

    public static GeoPointProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GeoPointProto parseFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
                extensionRegistry);
    }

    public static GeoPointProto parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GeoPointProto parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GeoPointProto parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GeoPointProto parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
                extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GeoPointProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code GeoPointProto}
     */
    public static final class Builder extends GeneratedMessageLite.Builder<
            GeoPointProto, Builder> implements GeoPointProtoOrBuilder {
        // Construct using GeoPointProto.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>double lat = 1;</code>
         */
        @Override
        public double getLat() {
            return instance.getLat();
        }

        /**
         * <code>double lat = 1;</code>
         */
        public Builder setLat(double value) {
            copyOnWrite();
            instance.setLat(value);
            return this;
        }

        /**
         * <code>double lat = 1;</code>
         */
        public Builder clearLat() {
            copyOnWrite();
            instance.clearLat();
            return this;
        }

        /**
         * <code>double lon = 2;</code>
         */
        @Override
        public double getLon() {
            return instance.getLon();
        }

        /**
         * <code>double lon = 2;</code>
         */
        public Builder setLon(double value) {
            copyOnWrite();
            instance.setLon(value);
            return this;
        }

        /**
         * <code>double lon = 2;</code>
         */
        public Builder clearLon() {
            copyOnWrite();
            instance.clearLon();
            return this;
        }

        /**
         * <code>ProjectionProto projection = 3;</code>
         */
        @Override
        public int getProjectionValue() {
            return instance.getProjectionValue();
        }

        /**
         * <code>ProjectionProto projection = 3;</code>
         */
        public Builder setProjectionValue(int value) {
            copyOnWrite();
            instance.setProjectionValue(value);
            return this;
        }

        /**
         * <code>ProjectionProto projection = 3;</code>
         */
        @Override
        public ProjectionProto getProjection() {
            return instance.getProjection();
        }

        /**
         * <code>ProjectionProto projection = 3;</code>
         */
        public Builder setProjection(ProjectionProto value) {
            copyOnWrite();
            instance.setProjection(value);
            return this;
        }

        /**
         * <code>ProjectionProto projection = 3;</code>
         */
        public Builder clearProjection() {
            copyOnWrite();
            instance.clearProjection();
            return this;
        }
    }

    @Override
    @SuppressWarnings({ "unchecked", "fallthrough" })
    public final Object dynamicMethod(MethodToInvoke method, Object arg0,
            Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE: {
            return new GeoPointProto();
        }
        case NEW_BUILDER: {
            return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] { "lat_", "lon_", "projection_", };
            String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0000\u0002\u0000\u0003\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
            Parser<GeoPointProto> parser = PARSER;
            if (parser == null) {
                synchronized (GeoPointProto.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceBasedParser<GeoPointProto>(
                                DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
            return Byte.valueOf((byte) 1);
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
            return null;
        }
        }
        throw new UnsupportedOperationException();
    }

    public static final GeoPointProto DEFAULT_INSTANCE;
    static {
        // New instances are implicitly initialized to their default values, so
        // we don't explicitly initialize the fields.
        DEFAULT_INSTANCE = new GeoPointProto();
        GeneratedMessageLite
                .registerDefaultInstance(GeoPointProto.class, DEFAULT_INSTANCE);
    }

    public static GeoPointProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static volatile Parser<GeoPointProto> PARSER;

    public static Parser<GeoPointProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
