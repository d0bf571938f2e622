package nl.obvomex.weer.repository.data;

import com.google.protobuf.GeneratedMessageLite;

public final class AppSettings extends
    GeneratedMessageLite<AppSettings, AppSettings.Builder> implements
    // @@protoc_insertion_point(message_implements:nl.obvomex.weer.repository.data.AppSettings)
    AppSettingsOrBuilder {
  public AppSettings() {
    installationId_ = "";
    savedLocations_ = emptyProtobufList();
    messagingToken_ = "";
  }
  public static final int VERSION_FIELD_NUMBER = 1;
  public int version_;
  /**
   * <code>int32 version = 1;</code>
   * @return The version.
   */
  @java.lang.Override
  public int getVersion() {
    return version_;
  }
  /**
   * <code>int32 version = 1;</code>
   * @param value The version to set.
   */
  public final void setVersion(int value) {
    version_ = value;
  }
  /**
   * <code>int32 version = 1;</code>
   */
  private void clearVersion() {
    version_ = 0;
  }

  public static final int INSTALLATIONID_FIELD_NUMBER = 2;
  public java.lang.String installationId_;
  /**
   * <code>string installationId = 2;</code>
   * @return The installationId.
   */
  @java.lang.Override
  public java.lang.String getInstallationId() {
    return installationId_;
  }
  /**
   * <code>string installationId = 2;</code>
   * @return The bytes for installationId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getInstallationIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(installationId_);
  }
  /**
   * <code>string installationId = 2;</code>
   * @param value The installationId to set.
   */
  public final void setInstallationId(
      java.lang.String value) {
    value.getClass();
  
    installationId_ = value;
  }
  /**
   * <code>string installationId = 2;</code>
   */
  public final void clearInstallationId() {
    
    installationId_ = getDefaultInstance().getInstallationId();
  }
  /**
   * <code>string installationId = 2;</code>
   * @param value The bytes for installationId to set.
   */
  public final void setInstallationIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    installationId_ = value.toStringUtf8();
    
  }

  public static final int SAVEDLOCATIONS_FIELD_NUMBER = 3;
  public com.google.protobuf.Internal.ProtobufList<SavedLocation> savedLocations_;
  /**
   * <code>repeated .nl.obvomex.weer.repository.data.SavedLocation savedLocations = 3;</code>
   */
  @java.lang.Override
  public java.util.List<SavedLocation> getSavedLocationsList() {
    return savedLocations_;
  }
  /**
   * <code>repeated .nl.obvomex.weer.repository.data.SavedLocation savedLocations = 3;</code>
   */
  public java.util.List<? extends SavedLocationOrBuilder>
      getSavedLocationsOrBuilderList() {
    return savedLocations_;
  }
  /**
   * <code>repeated .nl.obvomex.weer.repository.data.SavedLocation savedLocations = 3;</code>
   */
  @java.lang.Override
  public int getSavedLocationsCount() {
    return savedLocations_.size();
  }
  /**
   * <code>repeated .nl.obvomex.weer.repository.data.SavedLocation savedLocations = 3;</code>
   */
  @java.lang.Override
  public SavedLocation getSavedLocations(int index) {
    return savedLocations_.get(index);
  }
  /**
   * <code>repeated .nl.obvomex.weer.repository.data.SavedLocation savedLocations = 3;</code>
   */
  public SavedLocationOrBuilder getSavedLocationsOrBuilder(
      int index) {
    return savedLocations_.get(index);
  }
  public final void ensureSavedLocationsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<SavedLocation> tmp = savedLocations_;
    if (!tmp.isModifiable()) {
      savedLocations_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .nl.obvomex.weer.repository.data.SavedLocation savedLocations = 3;</code>
   */
  public final void setSavedLocations(
      int index, SavedLocation value) {
    value.getClass();
  ensureSavedLocationsIsMutable();
    savedLocations_.set(index, value);
  }
  /**
   * <code>repeated .nl.obvomex.weer.repository.data.SavedLocation savedLocations = 3;</code>
   */
  public final void addSavedLocations(SavedLocation value) {
    value.getClass();
  ensureSavedLocationsIsMutable();
    savedLocations_.add(value);
  }
  /**
   * <code>repeated .nl.obvomex.weer.repository.data.SavedLocation savedLocations = 3;</code>
   */
  public final void addSavedLocations(
      int index, SavedLocation value) {
    value.getClass();
  ensureSavedLocationsIsMutable();
    savedLocations_.add(index, value);
  }
  /**
   * <code>repeated .nl.obvomex.weer.repository.data.SavedLocation savedLocations = 3;</code>
   */
  public final void addAllSavedLocations(
      java.lang.Iterable<? extends SavedLocation> values) {
    ensureSavedLocationsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, savedLocations_);
  }
  /**
   * <code>repeated .nl.obvomex.weer.repository.data.SavedLocation savedLocations = 3;</code>
   */
  public final void clearSavedLocations() {
    savedLocations_ = emptyProtobufList();
  }
  /**
   * <code>repeated .nl.obvomex.weer.repository.data.SavedLocation savedLocations = 3;</code>
   */
  public final void removeSavedLocations(
      int index) {
    ensureSavedLocationsIsMutable();
    savedLocations_.remove(index);
  }

  public static final int MESSAGINGTOKEN_FIELD_NUMBER = 4;
  public java.lang.String messagingToken_;
  /**
   * <code>string messagingToken = 4;</code>
   * @return The messagingToken.
   */
  @java.lang.Override
  public java.lang.String getMessagingToken() {
    return messagingToken_;
  }
  /**
   * <code>string messagingToken = 4;</code>
   * @return The bytes for messagingToken.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMessagingTokenBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(messagingToken_);
  }
  /**
   * <code>string messagingToken = 4;</code>
   * @param value The messagingToken to set.
   */
  public final void setMessagingToken(
      java.lang.String value) {
    value.getClass();
  
    messagingToken_ = value;
  }
  /**
   * <code>string messagingToken = 4;</code>
   */
  public final void clearMessagingToken() {
    
    messagingToken_ = getDefaultInstance().getMessagingToken();
  }
  /**
   * <code>string messagingToken = 4;</code>
   * @param value The bytes for messagingToken to set.
   */
  public final void setMessagingTokenBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    messagingToken_ = value.toStringUtf8();
    
  }

  public static final int DIDSHOWEXPLANATIONCODEYELLOW_FIELD_NUMBER = 5;
  public boolean didShowExplanationCodeYellow_;
  /**
   * <code>bool didShowExplanationCodeYellow = 5;</code>
   * @return The didShowExplanationCodeYellow.
   */
  @java.lang.Override
  public boolean getDidShowExplanationCodeYellow() {
    return didShowExplanationCodeYellow_;
  }
  /**
   * <code>bool didShowExplanationCodeYellow = 5;</code>
   * @param value The didShowExplanationCodeYellow to set.
   */
  public final void setDidShowExplanationCodeYellow(boolean value) {
    
    didShowExplanationCodeYellow_ = value;
  }
  /**
   * <code>bool didShowExplanationCodeYellow = 5;</code>
   */
  public final void clearDidShowExplanationCodeYellow() {
    
    didShowExplanationCodeYellow_ = false;
  }

  public static final int DIDSHOWEXPLANATIONCODEORANGE_FIELD_NUMBER = 6;
  public boolean didShowExplanationCodeOrange_;
  /**
   * <code>bool didShowExplanationCodeOrange = 6;</code>
   * @return The didShowExplanationCodeOrange.
   */
  @java.lang.Override
  public boolean getDidShowExplanationCodeOrange() {
    return didShowExplanationCodeOrange_;
  }
  /**
   * <code>bool didShowExplanationCodeOrange = 6;</code>
   * @param value The didShowExplanationCodeOrange to set.
   */
  public final void setDidShowExplanationCodeOrange(boolean value) {
    
    didShowExplanationCodeOrange_ = value;
  }
  /**
   * <code>bool didShowExplanationCodeOrange = 6;</code>
   */
  public final void clearDidShowExplanationCodeOrange() {
    
    didShowExplanationCodeOrange_ = false;
  }

  public static final int DIDCOMPLETEONBOARDING_FIELD_NUMBER = 7;
  public boolean didCompleteOnboarding_;
  /**
   * <code>bool didCompleteOnboarding = 7;</code>
   * @return The didCompleteOnboarding.
   */
  @java.lang.Override
  public boolean getDidCompleteOnboarding() {
    return didCompleteOnboarding_;
  }
  /**
   * <code>bool didCompleteOnboarding = 7;</code>
   * @param value The didCompleteOnboarding to set.
   */
  public final void setDidCompleteOnboarding(boolean value) {
    
    didCompleteOnboarding_ = value;
  }
  /**
   * <code>bool didCompleteOnboarding = 7;</code>
   */
  public final void clearDidCompleteOnboarding() {
    
    didCompleteOnboarding_ = false;
  }

  public static AppSettings parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AppSettings parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppSettings parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AppSettings parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppSettings parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AppSettings parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppSettings parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AppSettings parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AppSettings parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AppSettings parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AppSettings parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AppSettings parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AppSettings prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code nl.obvomex.weer.repository.data.AppSettings}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        AppSettings, Builder> implements
      // @@protoc_insertion_point(builder_implements:nl.obvomex.weer.repository.data.AppSettings)
      AppSettingsOrBuilder {
    // Construct using nl.obvomex.weer.repository.data.AppSettings.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 version = 1;</code>
     * @return The version.
     */
    @java.lang.Override
    public int getVersion() {
      return instance.getVersion();
    }
    /**
     * <code>int32 version = 1;</code>
     * @param value The version to set.
     * @return This builder for chaining.
     */
    public Builder setVersion(int value) {
      copyOnWrite();
      instance.setVersion(value);
      return this;
    }
    /**
     * <code>int32 version = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearVersion() {
      copyOnWrite();
      instance.clearVersion();
      return this;
    }

    /**
     * <code>string installationId = 2;</code>
     * @return The installationId.
     */
    @java.lang.Override
    public java.lang.String getInstallationId() {
      return instance.getInstallationId();
    }
    /**
     * <code>string installationId = 2;</code>
     * @return The bytes for installationId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getInstallationIdBytes() {
      return instance.getInstallationIdBytes();
    }
    /**
     * <code>string installationId = 2;</code>
     * @param value The installationId to set.
     * @return This builder for chaining.
     */
    public Builder setInstallationId(
        java.lang.String value) {
      copyOnWrite();
      instance.setInstallationId(value);
      return this;
    }
    /**
     * <code>string installationId = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearInstallationId() {
      copyOnWrite();
      instance.clearInstallationId();
      return this;
    }
    /**
     * <code>string installationId = 2;</code>
     * @param value The bytes for installationId to set.
     * @return This builder for chaining.
     */
    public Builder setInstallationIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setInstallationIdBytes(value);
      return this;
    }

    /**
     * <code>repeated .nl.obvomex.weer.repository.data.SavedLocation savedLocations = 3;</code>
     */
    @java.lang.Override
    public java.util.List<SavedLocation> getSavedLocationsList() {
      return java.util.Collections.unmodifiableList(
          instance.getSavedLocationsList());
    }
    /**
     * <code>repeated .nl.obvomex.weer.repository.data.SavedLocation savedLocations = 3;</code>
     */
    @java.lang.Override
    public int getSavedLocationsCount() {
      return instance.getSavedLocationsCount();
    }/**
     * <code>repeated .nl.obvomex.weer.repository.data.SavedLocation savedLocations = 3;</code>
     */
    @java.lang.Override
    public SavedLocation getSavedLocations(int index) {
      return instance.getSavedLocations(index);
    }
    /**
     * <code>repeated .nl.obvomex.weer.repository.data.SavedLocation savedLocations = 3;</code>
     */
    public Builder setSavedLocations(
        int index, SavedLocation value) {
      copyOnWrite();
      instance.setSavedLocations(index, value);
      return this;
    }
    /**
     * <code>repeated .nl.obvomex.weer.repository.data.SavedLocation savedLocations = 3;</code>
     */
    public Builder setSavedLocations(
        int index, SavedLocation.Builder builderForValue) {
      copyOnWrite();
      instance.setSavedLocations(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .nl.obvomex.weer.repository.data.SavedLocation savedLocations = 3;</code>
     */
    public Builder addSavedLocations(SavedLocation value) {
      copyOnWrite();
      instance.addSavedLocations(value);
      return this;
    }
    /**
     * <code>repeated .nl.obvomex.weer.repository.data.SavedLocation savedLocations = 3;</code>
     */
    public Builder addSavedLocations(
        int index, SavedLocation value) {
      copyOnWrite();
      instance.addSavedLocations(index, value);
      return this;
    }
    /**
     * <code>repeated .nl.obvomex.weer.repository.data.SavedLocation savedLocations = 3;</code>
     */
    public Builder addSavedLocations(
        SavedLocation.Builder builderForValue) {
      copyOnWrite();
      instance.addSavedLocations(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .nl.obvomex.weer.repository.data.SavedLocation savedLocations = 3;</code>
     */
    public Builder addSavedLocations(
        int index, SavedLocation.Builder builderForValue) {
      copyOnWrite();
      instance.addSavedLocations(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .nl.obvomex.weer.repository.data.SavedLocation savedLocations = 3;</code>
     */
    public Builder addAllSavedLocations(
        java.lang.Iterable<? extends SavedLocation> values) {
      copyOnWrite();
      instance.addAllSavedLocations(values);
      return this;
    }
    /**
     * <code>repeated .nl.obvomex.weer.repository.data.SavedLocation savedLocations = 3;</code>
     */
    public Builder clearSavedLocations() {
      copyOnWrite();
      instance.clearSavedLocations();
      return this;
    }
    /**
     * <code>repeated .nl.obvomex.weer.repository.data.SavedLocation savedLocations = 3;</code>
     */
    public Builder removeSavedLocations(
        int index) {
      copyOnWrite();
      instance.removeSavedLocations(index);
      return this;
    }

    /**
     * <code>string messagingToken = 4;</code>
     * @return The messagingToken.
     */
    @java.lang.Override
    public java.lang.String getMessagingToken() {
      return instance.getMessagingToken();
    }
    /**
     * <code>string messagingToken = 4;</code>
     * @return The bytes for messagingToken.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMessagingTokenBytes() {
      return instance.getMessagingTokenBytes();
    }
    /**
     * <code>string messagingToken = 4;</code>
     * @param value The messagingToken to set.
     * @return This builder for chaining.
     */
    public Builder setMessagingToken(
        java.lang.String value) {
      copyOnWrite();
      instance.setMessagingToken(value);
      return this;
    }
    /**
     * <code>string messagingToken = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearMessagingToken() {
      copyOnWrite();
      instance.clearMessagingToken();
      return this;
    }
    /**
     * <code>string messagingToken = 4;</code>
     * @param value The bytes for messagingToken to set.
     * @return This builder for chaining.
     */
    public Builder setMessagingTokenBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMessagingTokenBytes(value);
      return this;
    }

    /**
     * <code>bool didShowExplanationCodeYellow = 5;</code>
     * @return The didShowExplanationCodeYellow.
     */
    @java.lang.Override
    public boolean getDidShowExplanationCodeYellow() {
      return instance.getDidShowExplanationCodeYellow();
    }
    /**
     * <code>bool didShowExplanationCodeYellow = 5;</code>
     * @param value The didShowExplanationCodeYellow to set.
     * @return This builder for chaining.
     */
    public Builder setDidShowExplanationCodeYellow(boolean value) {
      copyOnWrite();
      instance.setDidShowExplanationCodeYellow(value);
      return this;
    }
    /**
     * <code>bool didShowExplanationCodeYellow = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearDidShowExplanationCodeYellow() {
      copyOnWrite();
      instance.clearDidShowExplanationCodeYellow();
      return this;
    }

    /**
     * <code>bool didShowExplanationCodeOrange = 6;</code>
     * @return The didShowExplanationCodeOrange.
     */
    @java.lang.Override
    public boolean getDidShowExplanationCodeOrange() {
      return instance.getDidShowExplanationCodeOrange();
    }
    /**
     * <code>bool didShowExplanationCodeOrange = 6;</code>
     * @param value The didShowExplanationCodeOrange to set.
     * @return This builder for chaining.
     */
    public Builder setDidShowExplanationCodeOrange(boolean value) {
      copyOnWrite();
      instance.setDidShowExplanationCodeOrange(value);
      return this;
    }
    /**
     * <code>bool didShowExplanationCodeOrange = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearDidShowExplanationCodeOrange() {
      copyOnWrite();
      instance.clearDidShowExplanationCodeOrange();
      return this;
    }

    /**
     * <code>bool didCompleteOnboarding = 7;</code>
     * @return The didCompleteOnboarding.
     */
    @java.lang.Override
    public boolean getDidCompleteOnboarding() {
      return instance.getDidCompleteOnboarding();
    }
    /**
     * <code>bool didCompleteOnboarding = 7;</code>
     * @param value The didCompleteOnboarding to set.
     * @return This builder for chaining.
     */
    public Builder setDidCompleteOnboarding(boolean value) {
      copyOnWrite();
      instance.setDidCompleteOnboarding(value);
      return this;
    }
    /**
     * <code>bool didCompleteOnboarding = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearDidCompleteOnboarding() {
      copyOnWrite();
      instance.clearDidCompleteOnboarding();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:nl.obvomex.weer.repository.data.AppSettings)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AppSettings();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "version_",
            "installationId_",
            "savedLocations_",
            SavedLocation.class,
            "messagingToken_",
            "didShowExplanationCodeYellow_",
            "didShowExplanationCodeOrange_",
            "didCompleteOnboarding_",
          };
          java.lang.String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u0004\u0002\u0208" +
              "\u0003\u001b\u0004\u0208\u0005\u0007\u0006\u0007\u0007\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<AppSettings> parser = PARSER;
        if (parser == null) {
          synchronized (AppSettings.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AppSettings>(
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


  // @@protoc_insertion_point(class_scope:nl.obvomex.weer.repository.data.AppSettings)
  public static final AppSettings DEFAULT_INSTANCE;
  static {
    AppSettings defaultInstance = new AppSettings();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      AppSettings.class, defaultInstance);
  }

  public static AppSettings getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile com.google.protobuf.Parser<AppSettings> PARSER;

  public static com.google.protobuf.Parser<AppSettings> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
