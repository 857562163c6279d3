/*
 * Declares getters and setters for a user profile: biography, timezone, status, website, locale,
 * nickname, display name and signature as strings, plus an avatar, with no state or behaviour of
 * its own.
 */
package io.realm;

import app.model2.PusherDataEntity;

public interface ProfileAccessor {

    void setBiography(String bio);

    String getTimezone();

    /**
     * The avatar is the only property typed as an entity rather than a String.
     */
    void setAvatar(PusherDataEntity avatar);

    PusherDataEntity getAvatar();

    String getStatus();

    void setWebsite(String website);

    String getLocale();

    void setLocale(String locale);

    String getWebsite();

    void setStatus(String status);

    void setTimezone(String timezone);

    String getNickname();

    void setNickname(String nickname);

    void setDisplayName(String displayName);

    void setSignature(String signature);

    String getSignature();

    String getDisplayName();

    String getBiography();
}
