/*
 * Declares paired getters and setters for a session and its contact details: strings for identity,
 * token, host, address and phone data, a boolean verified flag, and three boxed Long timestamps.
 */
package io.realm;

public interface SessionFieldAccessor {

    String getUserEmail();

    void setUserAgent(String agent);

    String getUserAgent();

    void setSessionToken(String sessionToken);

    void setRegion(String region);

    String getRegion();

    String getSessionToken();

    void setHostname(String hostname);

    /**
     * The timestamps use Long rather than long, so the types let an unset value be null.
     */
    Long getUpdatedAt();

    void setAddress(String address);

    void setOwnerId(String ownerId);

    String getAddress();

    String getCity();

    Long getLastSeen();

    /**
     * verified is the only primitive property, and it is read through isVerified.
     */
    void setVerified(boolean verified);

    String getFaxNumber();

    boolean isVerified();

    String getCountry();

    void setZipCode(String zipCode);

    void setUpdatedAt(Long updatedAt);

    void setCity(String city);

    String getOwnerId();

    void setCountry(String country);

    void setLastSeen(Long lastSeen);

    String getMobile();

    String getHostname();

    Long getCreatedAt();

    void setMobile(String mobile);

    void setCreatedAt(Long createdAt);

    void setPhone(String phone);

    String getZipCode();

    String getPhone();

    void setUserEmail(String userEmail);

    void setFaxNumber(String fax);
}
