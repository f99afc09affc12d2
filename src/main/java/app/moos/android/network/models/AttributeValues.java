/*
 * An empty model; its instances carry no data and compare by identity.
 */
package app.moos.android.network.models;

public final class AttributeValues {
}
