/*
 * Holds the custom data of a push message in nine nullable fields and moves it between components
 * through a Parcel. writeToParcel writes the eight strings and then notificationId. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Only notificationId
 * has a setter; the other fields are only read through getters.
 */
package al.com.bkt.mobile.data.model.pushnotification;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Custom data of a push message (the JSON under "Data" in the "customData" extra). It travels in
 * intents and navigation arguments, so it is Parcelable; notificationId is set on the device.
 */
public class PushNotificationData implements Parcelable {

    private String category;
    private String communicationId;
    private String deviceId;
    private String requestId;
    private String medium;
    private String notificationContent;
    private String buttonTextSq;
    private String buttonTextEn;
    private Integer notificationId;

    public PushNotificationData() {
    }

    /**
     * Reads the fields in exactly the order that writeToParcel writes them; swapping two reads
     * would put one string into the other's field.
     */
    protected PushNotificationData(Parcel in) {
        category = in.readString();
        communicationId = in.readString();
        deviceId = in.readString();
        requestId = in.readString();
        medium = in.readString();
        notificationContent = in.readString();
        buttonTextSq = in.readString();
        buttonTextEn = in.readString();
        // readValue, paired with writeValue, keeps a null notificationId null instead of turning
        // it into 0.
        notificationId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public String getCategory() {
        return category;
    }

    public String getCommunicationId() {
        return communicationId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getMedium() {
        return medium;
    }

    public String getNotificationContent() {
        return notificationContent;
    }

    public String getButtonTextSq() {
        return buttonTextSq;
    }

    public String getButtonTextEn() {
        return buttonTextEn;
    }

    public Integer getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(Integer notificationId) {
        this.notificationId = notificationId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(category);
        dest.writeString(communicationId);
        dest.writeString(deviceId);
        dest.writeString(requestId);
        dest.writeString(medium);
        dest.writeString(notificationContent);
        dest.writeString(buttonTextSq);
        dest.writeString(buttonTextEn);
        dest.writeValue(notificationId);
    }

    @Override
    public int describeContents() {
        // Returns zero because the object holds no file descriptors.
        return 0;
    }

    /**
     * Android's Parcelable machinery finds this static field by name to rebuild instances and
     * arrays.
     */
    public static final Creator<PushNotificationData> CREATOR = new Creator<PushNotificationData>() {
        @Override
        public PushNotificationData createFromParcel(Parcel in) {
            return new PushNotificationData(in);
        }

        @Override
        public PushNotificationData[] newArray(int size) {
            return new PushNotificationData[size];
        }
    };
}
