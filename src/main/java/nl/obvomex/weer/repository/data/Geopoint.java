/*
 * Holds a static registerAllExtensions hook whose empty body leaves the passed registry unchanged.
 */
package nl.obvomex.weer.repository.data;

import com.google.protobuf.ExtensionRegistryLite;

public final class Geopoint {
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
