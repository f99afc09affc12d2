/*
 * The settings reply; AppInitializer passes fontName to Typeface.create as the family.
 */
package app.moos.android.network.response.settingsResponse;

public final class SettingsResponse {
    public String fontName;
}
