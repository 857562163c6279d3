/*
 * Declares paired getters and setters for a slug, a token, and a RealmList of ReceiptEntity links.
 */
package io.realm;

public interface RealmListAccessor {
    public void setLinks(RealmList<app.model2.ReceiptEntity> value);
    public RealmList<app.model2.ReceiptEntity> getLinks();
    public void setSlug(String value);
    public String getSlug();
    public void setToken(String value);
    public String getToken();
}
