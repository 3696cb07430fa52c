// Stand-in for the channel SDK's friend entry (sign-in and billing service, not rebuilt).
package cn.draritro.commonsdk.entry;

public class RoleFriend {
    private final int roleid;
    private final int intimacy;
    private final int nexusId;
    private final String nexusName;

    public RoleFriend(int roleid, int intimacy, int nexusId, String nexusName) {
        this.roleid = roleid;
        this.intimacy = intimacy;
        this.nexusId = nexusId;
        this.nexusName = nexusName;
    }

    @Override
    public String toString() {
        return "{roleid=" + roleid + ", intimacy=" + intimacy + ", nexusId=" + nexusId + ", nexusName=" + nexusName + "}";
    }
}
