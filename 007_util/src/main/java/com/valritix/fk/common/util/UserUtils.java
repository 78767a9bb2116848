/*
 * Keeps per-thread context in ThreadLocal fields: the current operation name, the current user and
 * a saved list of roles. Each has get, set and reset accessors. Values persist on a thread until
 * they are replaced or reset, and that includes threads reused from a pool.
 */
package com.valritix.fk.common.util;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserUtils {

    private static final Logger log = LoggerFactory.getLogger(UserUtils.class);

    static ThreadLocal<String> currentOperation = new ThreadLocal<String>();
    static ThreadLocal<String> currentUser = new ThreadLocal<String>();
    static ThreadLocal<List<String>> OLD_ROLES = new ThreadLocal<List<String>>();

    public static String getCurrentOperation() {
        return currentOperation.get();
    }

    public static void setCurrentOperation(String operationName) {
        currentOperation.set(operationName);
    }

    public static void resetCurrentOperation() {
        log.trace("Reset current operation");
        // After a reset, getCurrentOperation returns "" rather than null. It returns null only on
        // a thread that never set a value.
        currentOperation.set("");
    }

    public static String getCurrentUser() {
        return currentUser.get();
    }

    public static void setCurrentUser(String currentUser) {
        UserUtils.currentUser.set(currentUser);
    }

    public static void resetCurrentUser() {
        log.trace("Reset current user");
        currentUser.set("");
    }

    public static List<String> getOldRoles() {
        return OLD_ROLES.get();
    }

    public static void setOldRoles(List<String> roles) {
        OLD_ROLES.set(roles);
    }

    public static void resetOldRoles() {
        log.trace("Reset old roles");
        // Unlike operation and user, roles are reset to null rather than to an empty value.
        OLD_ROLES.set(null);
    }

}
