package com.sybedor.shangcheng.liveroom.model;

/** Reply of live.php act=get_userSig; nothing reads its fields yet. */
public class UserSignModel {
}
