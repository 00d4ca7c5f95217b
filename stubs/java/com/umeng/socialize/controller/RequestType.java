// Stand-in for the share service's SDK (not the real one): the kind of service asked for.
package com.umeng.socialize.controller;

public enum RequestType {
	SOCIAL
}
