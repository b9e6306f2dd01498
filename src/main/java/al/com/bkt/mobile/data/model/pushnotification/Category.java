package al.com.bkt.mobile.data.model.pushnotification;

/**
 * Push message categories the app reacts to; category is the value sent in the push data.
 */
public enum Category {
    EBankingPushLoginRequest("EBankingPushLoginRequest"),
    DeepLinkRequest("DeepLinkRequest");

    private final String category;

    Category(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }
}
