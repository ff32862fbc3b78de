/*
 * Holds a location message: latitude and longitude as strings, a place name, details, and an image
 * path with its pixel size, all mirrored in a GEOMessage protobuf. obtain reads the image bounds
 * from a local file and builds the protobuf, and from parses received bytes. setNetPath rebuilds
 * the protobuf with an uploaded image location. Parcelable carries the plain fields across Android
 * components, but the protobuf is not written to the Parcel, so an instance read back holds a null
 * GEOMessage.
 */
package com.owen.im.internal.model.message;

import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.proto.message.GEOMessage;

public class GeoMsgContent extends MsgContent implements Parcelable {


    private String lat;
    private String lng;
    private String name;
    private String details;
    private int width;
    private int height;
    private String path;
    private GEOMessage mGEOMessage;

    @Override
    public String toString() {
        return "GeoMsgContent{" +
                "lat='" + lat + '\'' +
                ", lng='" + lng + '\'' +
                ", name='" + name + '\'' +
                ", details='" + details + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", path='" + path + '\'' +
                ", mGEOMessage=" + mGEOMessage +
                '}';
    }


    /**
     * The write order must match the Parcel constructor's read order exactly: four strings, two
     * ints, then path.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lat);
        dest.writeString(lng);
        dest.writeString(name);
        dest.writeString(details);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(path);
    }

    /**
     * 0 says the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public GEOMessage getGEOMessage() {
        return mGEOMessage;
    }

    public static GeoMsgContent obtain(String lat, String lng, String name,
                                       String details,String path) {
        return new GeoMsgContent(lat,lng,name,details,path);
    }

    private GeoMsgContent(String lat, String lng, String name,
                         String details,String path) {

        this.lat = lat;
        this.lng = lng;
        this.name = name;
        this.details = details;
        this.path = path;
        // Read only the image dimensions, without decoding the bitmap
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no bitmap is
        // returned. If the file cannot be decoded both are -1, and those values go into the
        // protobuf as they are.
        BitmapFactory.decodeFile(path,options);
        this.width = options.outWidth;
        this.height = options.outHeight;

        mGEOMessage = (GEOMessage) GEOMessage.newBuilder()
                .setLat(lat)
                .setCImg(path)
                .setCHeight(height)
                .setCWidth(width)
                .setLng(lng)
                .setName(name)
                .setDetails(details)
                .build();
    }

    /**
     * Reads the fields in write order; mGEOMessage is left null because writeToParcel never stores
     * it.
     */
    public GeoMsgContent(Parcel parcel) {
        lat = parcel.readString();
        lng = parcel.readString();
        name = parcel.readString();
        details = parcel.readString();
        width = parcel.readInt();
        height = parcel.readInt();
        path = parcel.readString();
    }

    /**
     * Android needs this to rebuild instances from a Parcel; newArray only allocates the array.
     */
    public static final Creator<GeoMsgContent> CREATOR = new Creator<GeoMsgContent>() {
        @Override
        public GeoMsgContent createFromParcel(Parcel in) {
            return new GeoMsgContent(in);
        }

        @Override
        public GeoMsgContent[] newArray(int size) {
            return new GeoMsgContent[size];
        }
    };

    public int getWidth() {
        return width;
    }

    public String getPath() {
        return path;
    }

    /**
     * On invalid bytes the error is printed and all fields keep null or 0.
     */
    private GeoMsgContent(byte[] content) {
        try {
            mGEOMessage = GEOMessage.parseFrom(content);
            lat = mGEOMessage.getLat();
            lng = mGEOMessage.getLng();
            name = mGEOMessage.getName();
            details = mGEOMessage.getDetails();
            width = mGEOMessage.getCWidth();
            height = mGEOMessage.getCHeight();
            path = mGEOMessage.getCImg();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    public int getHeight() {
        return height;
    }

    public String getDetails() {
        return details;
    }

    public String getName() {
        return name;
    }

    public String getLng() {
        return lng;
    }

    /**
     * The protobuf's cImg becomes netPath while the path field keeps the local value; every other
     * protobuf field is copied from the current fields.
     */
    public void setNetPath(String netPath) {
        mGEOMessage = (GEOMessage) GEOMessage.newBuilder()
                .setLat(lat)
                .setCImg(netPath)
                .setCHeight(height)
                .setCWidth(width)
                .setLng(lng)
                .setName(name)
                .setDetails(details)
                .build();
    }

    public static GeoMsgContent from(byte[] content) {
        return new GeoMsgContent(content);
    }

    public String getLat() {
        return lat;
    }

}
