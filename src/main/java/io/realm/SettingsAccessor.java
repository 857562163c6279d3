/*
 * Declares getters and setters for display and behaviour settings, mixing strings, a boolean, an
 * int, a long and the three model types imported above.
 */
package io.realm;

import app.model2.EventEntity;
import model.LayoutMode;
import app.model2.RoomReadReceipts;

public interface SettingsAccessor {

    /**
     * Sync mode is typed EventEntity and privacy level RoomReadReceipts, so their values come from
     * those model types, not from strings.
     */
    EventEntity getSyncMode();

    void setNotificationsEnabled(boolean enabled);

    boolean isNotificationsEnabled();

    String getAccentColor();

    void setLanguageTag(String languageTag);

    void setAccentColor(String accentColor);

    void setTimeFormat(String timeFormat);

    /**
     * fontSize is an int and refreshInterval a long, so neither can be null, and the interface
     * fixes no range or unit.
     */
    void setFontSize(int fontSize);

    void setFontFamily(String fontFamily);

    void setPrivacyLevel(RoomReadReceipts privacyLevel);

    void setSyncMode(EventEntity syncMode);

    String getThemeName();

    RoomReadReceipts getPrivacyLevel();

    long getRefreshInterval();

    void setLayoutMode(LayoutMode layoutMode);

    void setRefreshInterval(long refreshInterval);

    String getLanguageTag();

    String getFontFamily();

    String getTimeFormat();

    LayoutMode getLayoutMode();

    void setThemeName(String themeName);

    int getFontSize();

}
