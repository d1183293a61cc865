// Stand-in for com.oy.addsofile.NdkTest, a native library the app starts in
// ElectricApplication.onCreate. The code does not show what that library does, so this stand-in
// does nothing: it loads no native code and decodes nothing.
package com.oy.addsofile;

public class NdkTest {

    public NdkTest() {
    }

    /** Does nothing. */
    public void StartDefaultService() {
    }
}
