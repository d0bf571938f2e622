package nl.obvomex.weer.repository.data;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its builder, so callers can accept either.
 */
public interface GeoPointProtoOrBuilder extends
      MessageLiteOrBuilder {

  /**
   * <code>double lat = 1;</code>
   */
  double getLat();

  /**
   * <code>double lon = 2;</code>
   */
  double getLon();

  /**
   * <code>ProjectionProto projection = 3;</code>
   */
  int getProjectionValue();
  /**
   * <code>ProjectionProto projection = 3;</code>
   */
  ProjectionProto getProjection();
}
