/*
 * Looks up a TelephonyManager method by name at run time and calls it with the slot. Any failure,
 * from a missing method to an exception inside it, becomes a MethodNotFoundException carrying the
 * method name. The static instance holds the results DialpadActivity reads.
 */
package util;

import android.content.Context;

// What DialpadActivity probes once about the SIM slots, by TelephonyManager methods that take a slot.
public class SimInfo {
    public static SimInfo instance;
    public String deviceId1;
    public String deviceId2;
    public boolean sim1Ready;
    public boolean sim2Ready;

    public static String readDeviceId(Context context, String methodName, int slot) throws MethodNotFoundException {
        Object result = call(context, methodName, slot);
        // A null result stays null; anything else is turned into text with toString.
        return result == null ? null : result.toString();
    }

    public static boolean readSimState(Context context, String methodName, int slot) throws MethodNotFoundException {
        Object result = call(context, methodName, slot);
        // Only an Integer equal to 5 counts as ready. Null or any other result gives false.
        return Integer.valueOf(5).equals(result);
    }

    private static Object call(Context context, String methodName, int slot) throws MethodNotFoundException {
        Object manager = context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // getMethod finds only public methods, inherited ones included, that take exactly one
            // int.
            return manager.getClass().getMethod(methodName, int.class).invoke(manager, slot);
        } catch (Exception e) {
            throw new MethodNotFoundException(methodName, e);
        }
    }

    public static class MethodNotFoundException extends Exception {
        public MethodNotFoundException(String methodName, Throwable cause) {
            super(methodName, cause);
        }
    }
}
