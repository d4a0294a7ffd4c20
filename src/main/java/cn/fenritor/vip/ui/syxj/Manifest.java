/*
 * Exposes the app's custom push-message permission name as a string constant.
 */
package cn.fenritor.vip.ui.syxj;

public final class Manifest {
    
    public static final class permission {
        public static final java.lang.String JPUSH_MESSAGE="cn.fenritor.vip.ui.syxj.permission.JPUSH_MESSAGE";
    }
}
