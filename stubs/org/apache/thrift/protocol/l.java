// Stand-in for the obfuscated Thrift protocol class org.apache.thrift.protocol.l: its factory a is libthrift's binary protocol with a read length limit.
package org.apache.thrift.protocol;

public class l {
    public static class a extends TBinaryProtocol.Factory {
        public a(boolean strictRead, boolean strictWrite, int readLength) {
            super(strictRead, strictWrite, readLength, readLength);
        }
    }
}
