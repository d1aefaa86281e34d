// Stand-in for Tencent IM SDK's TIMGroupMemberRoleType.
package com.tencent.imsdk;

public enum TIMGroupMemberRoleType {
    /**
     * The SDK enum also has Admin and NotMember.
     */
    Owner, Normal
}
