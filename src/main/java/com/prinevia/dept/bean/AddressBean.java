/*
 * Holds one address and moves it between screens as a Parcel. writeToParcel and the Parcel
 * constructor handle the same eight fields in the same order, and CREATOR rebuilds instances on
 * the receiving side.
 */
package com.prinevia.dept.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One saved address of the user. Parcelable, because AddressActivity hands it to
 * EditAddressActivity in a Bundle.
 */
public class AddressBean implements Parcelable {
    private int id;
    private String name;
    private String phone;
    private String province;
    private String city;
    private String area;
    private String address;
    private boolean isDefault;

    public AddressBean() {
    }

    /**
     * Reads must follow writeToParcel's order exactly, since a Parcel carries no field names;
     * swapping two reads would put, say, the phone into name.
     */
    protected AddressBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        phone = in.readString();
        province = in.readString();
        city = in.readString();
        area = in.readString();
        address = in.readString();
        // The flag travels as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        isDefault = in.readByte() != 0;
    }

    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel in) {
            return new AddressBean(in);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(area);
        dest.writeString(address);
        dest.writeByte((byte) (isDefault ? 1 : 0));
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public boolean isDefault() {
        return isDefault;
    }

    /**
     * The only setter, so the default flag can change after loading while the other fields stay as
     * read.
     */
    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
