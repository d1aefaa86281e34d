package com.sybedor.shangcheng.event;

/**
 * Posted when the user's info changed on the server, so the "me" tab reloads it.
 */
public class MeFragmentRefreshEvent {
}
