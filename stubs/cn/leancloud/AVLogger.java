// Stand-in for the LeanCloud SDK (cn.leancloud): the log level holder.
package cn.leancloud;

public class AVLogger {

    public enum Level {
        DEBUG
    }
}
