/*
 * Declares getters and setters for a long id and two String URLs, apiUrl and uiUrl.
 */
package io.realm;

public interface WellknownIntegrationManagerConfigEntityAccessor {
    public void setApiUrl(String value);
    public long getId();
    public void setId(long value);
    public String getUiUrl();
    public void setUiUrl(String value);
    public String getApiUrl();
}
