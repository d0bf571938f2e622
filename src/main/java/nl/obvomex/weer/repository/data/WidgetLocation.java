/*
 * Supplies an extension-registration hook whose empty body registers nothing into the passed
 * registry.
 */
package nl.obvomex.weer.repository.data;

import com.google.protobuf.ExtensionRegistryLite;

public final class WidgetLocation
{
    public static void registerAllExtensions(ExtensionRegistryLite registry)
    {
    }
}
