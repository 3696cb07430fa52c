// Stand-in for the channel SDK's order (sign-in and billing service, not rebuilt).
package cn.draritro.commonsdk.entry;

public class CommonSdkChargeInfo {
    private int amount;
    private String productIdCp;
    private String productName;
    private String callbackURL;
    private String callBackInfo;
    private String des;
    private int chargeMount;
    private String serverId;
    private String serverName;
    private String roleName;
    private String roleId;
    private int rate;
    private String roleLevel;
    private String sociaty;
    private String lastMoney;
    private String vipLevel;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getProductIdCp() {
        return productIdCp;
    }

    public void setProductIdCp(String productIdCp) {
        this.productIdCp = productIdCp;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setCallbackURL(String callbackURL) {
        this.callbackURL = callbackURL;
    }

    public void setCallBackInfo(String callBackInfo) {
        this.callBackInfo = callBackInfo;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setChargeMount(int chargeMount) {
        this.chargeMount = chargeMount;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setSociaty(String sociaty) {
        this.sociaty = sociaty;
    }

    public void setLastMoney(String lastMoney) {
        this.lastMoney = lastMoney;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    @Override
    public String toString() {
        return "productIdCp=" + productIdCp + ", productName=" + productName + ", amount=" + amount
                + ", chargeMount=" + chargeMount + ", rate=" + rate + ", des=" + des + ", callbackURL=" + callbackURL
                + ", callBackInfo=" + callBackInfo + ", roleId=" + roleId + ", roleName=" + roleName
                + ", roleLevel=" + roleLevel + ", serverId=" + serverId + ", serverName=" + serverName
                + ", sociaty=" + sociaty + ", lastMoney=" + lastMoney + ", vipLevel=" + vipLevel;
    }
}
