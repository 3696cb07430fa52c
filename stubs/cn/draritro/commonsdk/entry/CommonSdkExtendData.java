// Stand-in for the channel SDK's role report (sign-in and billing service, not rebuilt).
package cn.draritro.commonsdk.entry;

import java.util.List;

public class CommonSdkExtendData {
    private String roleId;
    private String roleName;
    private String roleLevel;
    private String servceId;
    private String servceName;
    private String vipLevel;
    private String userMoney;
    private String roleCTime;
    private String gender;
    private int professionid;
    private String profession;
    private String power;
    private String partyid;
    private String partyname;
    private int partyroleid;
    private String partyrolename;
    private List<RoleFriend> friendlist;

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setServceId(String servceId) {
        this.servceId = servceId;
    }

    public void setServceName(String servceName) {
        this.servceName = servceName;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setUserMoney(String userMoney) {
        this.userMoney = userMoney;
    }

    public void setRoleCTime(String roleCTime) {
        this.roleCTime = roleCTime;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setProfessionid(int professionid) {
        this.professionid = professionid;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setPartyid(String partyid) {
        this.partyid = partyid;
    }

    public void setPartyname(String partyname) {
        this.partyname = partyname;
    }

    public void setPartyroleid(int partyroleid) {
        this.partyroleid = partyroleid;
    }

    public void setPartyrolename(String partyrolename) {
        this.partyrolename = partyrolename;
    }

    public void setFriendlist(List<RoleFriend> friendlist) {
        this.friendlist = friendlist;
    }

    @Override
    public String toString() {
        return "roleId=" + roleId + ", roleName=" + roleName + ", roleLevel=" + roleLevel + ", serverId=" + servceId
                + ", serverName=" + servceName + ", vipLevel=" + vipLevel + ", userMoney=" + userMoney
                + ", roleCTime=" + roleCTime + ", gender=" + gender + ", professionId=" + professionid
                + ", profession=" + profession + ", power=" + power + ", partyid=" + partyid + ", partyname=" + partyname
                + ", partyroleid=" + partyroleid + ", partyrolename=" + partyrolename + ", friendList=" + friendlist;
    }
}
