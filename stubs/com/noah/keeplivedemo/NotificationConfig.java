// Stand-in for the outside keep-alive library: its notification settings type, held by AppConfig.
package com.noah.keeplivedemo;

public class NotificationConfig {
}
