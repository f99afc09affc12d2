package app.moos.android.network.models;

/**
 * Attribute values that AttributeViewModel publishes; nothing here reads into them.
 */
public final class AttributeValues {
}
