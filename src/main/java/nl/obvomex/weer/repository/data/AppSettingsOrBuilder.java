package nl.obvomex.weer.repository.data;

/**
 * Read-only view shared by AppSettings and AppSettings.Builder, so callers can read settings
 * without building a message first. Unset fields read as 0, "", an empty list or false, never
 * null. Through the Builder, getSavedLocationsList is unmodifiable; through the message it is the
 * backing list itself, so changes go through the setters.
 */
public interface AppSettingsOrBuilder extends
    // @@protoc_insertion_point(interface_extends:nl.obvomex.weer.repository.data.AppSettings)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>int32 version = 1;</code>
   * @return The version.
   */
  int getVersion();

  /**
   * <code>string installationId = 2;</code>
   * @return The installationId.
   */
  java.lang.String getInstallationId();
  /**
   * <code>string installationId = 2;</code>
   * @return The bytes for installationId.
   */
  com.google.protobuf.ByteString
      getInstallationIdBytes();

  /**
   * <code>repeated .nl.obvomex.weer.repository.data.SavedLocation savedLocations = 3;</code>
   */
  java.util.List<SavedLocation> 
      getSavedLocationsList();
  /**
   * <code>repeated .nl.obvomex.weer.repository.data.SavedLocation savedLocations = 3;</code>
   */
  SavedLocation getSavedLocations(int index);
  /**
   * <code>repeated .nl.obvomex.weer.repository.data.SavedLocation savedLocations = 3;</code>
   */
  int getSavedLocationsCount();

  /**
   * <code>string messagingToken = 4;</code>
   * @return The messagingToken.
   */
  java.lang.String getMessagingToken();
  /**
   * <code>string messagingToken = 4;</code>
   * @return The bytes for messagingToken.
   */
  com.google.protobuf.ByteString
      getMessagingTokenBytes();

  /**
   * <code>bool didShowExplanationCodeYellow = 5;</code>
   * @return The didShowExplanationCodeYellow.
   */
  boolean getDidShowExplanationCodeYellow();

  /**
   * <code>bool didShowExplanationCodeOrange = 6;</code>
   * @return The didShowExplanationCodeOrange.
   */
  boolean getDidShowExplanationCodeOrange();

  /**
   * <code>bool didCompleteOnboarding = 7;</code>
   * @return The didCompleteOnboarding.
   */
  boolean getDidCompleteOnboarding();
}
