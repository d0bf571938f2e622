package nl.obvomex.weer.repository.data;

/**
 * <pre>
 * message WidgetLocations { map&lt;int32, string&gt; locations = 1; }
 * </pre>
 * Maps an app widget id to the id of the saved location it shows.
 */
public final class WidgetLocations extends
    com.google.protobuf.GeneratedMessageLite<WidgetLocations, WidgetLocations.Builder> {
  private WidgetLocations() {
  }
  public static final int LOCATIONS_FIELD_NUMBER = 1;
  private static final class LocationsDefaultEntryHolder {
    static final com.google.protobuf.MapEntryLite<
        java.lang.Integer, java.lang.String> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<java.lang.Integer, java.lang.String>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.INT32,
                0,
                com.google.protobuf.WireFormat.FieldType.STRING,
                "");
  }
  private com.google.protobuf.MapFieldLite<
      java.lang.Integer, java.lang.String> locations_ =
          com.google.protobuf.MapFieldLite.emptyMapField();
  private com.google.protobuf.MapFieldLite<java.lang.Integer, java.lang.String>
  internalGetMutableLocations() {
    if (!locations_.isMutable()) {
      locations_ = locations_.mutableCopy();
    }
    return locations_;
  }
  /**
   * <code>map&lt;int32, string&gt; locations = 1;</code>
   */
  public java.util.Map<java.lang.Integer, java.lang.String> getLocationsMap() {
    return java.util.Collections.unmodifiableMap(locations_);
  }

  public static WidgetLocations parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        WidgetLocations, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>map&lt;int32, string&gt; locations = 1;</code>
     */
    public Builder putLocations(int key, java.lang.String value) {
      value.getClass();
      copyOnWrite();
      instance.internalGetMutableLocations().put(key, value);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new WidgetLocations();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "locations_",
            LocationsDefaultEntryHolder.defaultEntry,
          };
          java.lang.String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<WidgetLocations> parser = PARSER;
        if (parser == null) {
          synchronized (WidgetLocations.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<WidgetLocations>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final WidgetLocations DEFAULT_INSTANCE;
  static {
    WidgetLocations defaultInstance = new WidgetLocations();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      WidgetLocations.class, defaultInstance);
  }

  public static WidgetLocations getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<WidgetLocations> PARSER;
}
