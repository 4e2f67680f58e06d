// Stand-in for the upstream game SDK: the step at which an error is reported.
package com.quicksdk.ex;

public enum ExNode {
    INIT, LOGIN, LOGOUT, PAY, EXIT
}
