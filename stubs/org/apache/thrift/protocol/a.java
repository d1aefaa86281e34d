// Stand-in for the obfuscated Thrift protocol class org.apache.thrift.protocol.a: its factory a_2 is libthrift's binary protocol.
package org.apache.thrift.protocol;

public class a {
    public static class a_2 extends TBinaryProtocol.Factory {
    }
}
