// Stand-in for Tencent IM SDK's TIMGroupSystemElemType (the group system notices this stand-in sends).
package com.tencent.imsdk;

public enum TIMGroupSystemElemType {
    TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE
}
