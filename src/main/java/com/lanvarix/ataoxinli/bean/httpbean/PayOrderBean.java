/*
 * Holds a payment order's fields and moves them between Android components as a Parcelable.
 * writeToParcel writes a trade number, a test flag, nine strings and a string map, and the Parcel
 * constructor reads them back through CREATOR. The two methods share one fixed order, so any field
 * added, removed or moved must change both in step, or every later value lands in the wrong field.
 * Setters store values as given, and getMap returns the stored map itself.
 */
package com.lanvarix.ataoxinli.bean.httpbean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class PayOrderBean implements Parcelable {
    /**
     * Lets the framework rebuild instances from a Parcel and size arrays; createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Creator<PayOrderBean> CREATOR = new Creator<PayOrderBean>() {
        @Override
        public PayOrderBean createFromParcel(Parcel in) {
            return new PayOrderBean(in);
        }

        @Override
        public PayOrderBean[] newArray(int size) {
            return new PayOrderBean[size];
        }
    };
    private String tradeNo;

    /**
     * Written to the Parcel as a single byte, 1 for true and 0 for false.
     */
    private boolean test;

    private String orderInfo;
    private String mchId;  //商家号ID
    private String appId;  //公众账号ID
    private String prepayid;  //预支付id
    private String tradeType;  //交易类型（APP）
    private String nonceStr;  //随机字符串
    private String timestamp;   //时间戳
    private String sign;  //签名
    private String wxPackage;  //订单详情
    private Map<String, String> map;  //回调


    /**
     * Reads in the same order writeToParcel writes, which is not the field declaration order:
     * appId comes before mchId, and nonceStr before tradeType.
     */
    public PayOrderBean(Parcel in) {
        tradeNo = in.readString();
        // Any non-zero byte reads as true, matching the 1 written for true.
        test = in.readByte() != 0;
        orderInfo = in.readString();
        appId = in.readString();
        mchId = in.readString();
        prepayid = in.readString();
        nonceStr = in.readString();
        tradeType = in.readString();
        sign = in.readString();
        timestamp = in.readString();
        wxPackage = in.readString();
        // map is still null at this point in the constructor, so a new HashMap is always created
        // before readMap fills it.
        if (map == null) {
            map = new HashMap<>();
        }
        in.readMap(map, Map.class.getClassLoader());
    }

    public String getAppId() {
        return appId;
    }

    public Map<String, String> getMap() {
        return map;
    }

    public String getMchId() {
        return mchId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getTradeType() {
        return tradeType;
    }

    public String getWxPackage() {
        return wxPackage;
    }

    public boolean isTest() {
        return test;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTest(boolean test) {
        this.test = test;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setWxPackage(String wxPackage) {
        this.wxPackage = wxPackage;
    }

    /**
     * Returns 0 because only strings, a byte and a string map are written, with no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tradeNo);
        dest.writeByte((byte) (test ? 1 : 0));
        dest.writeString(orderInfo);
        dest.writeString(appId);
        dest.writeString(mchId);
        dest.writeString(prepayid);
        dest.writeString(nonceStr);
        dest.writeString(tradeType);
        dest.writeString(sign);
        dest.writeString(timestamp);
        dest.writeString(wxPackage);
        // The map goes last, and the constructor reads it last as well.
        dest.writeMap(map);
    }
}
