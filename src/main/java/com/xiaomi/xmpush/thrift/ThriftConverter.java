package com.xiaomi.xmpush.thrift;

import android.content.Context;

import com.xiaomi.channel.commonutils.logger.Logger;

import org.apache.thrift.TBase;
import org.apache.thrift.TDeserializer;
import org.apache.thrift.TException;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TBinaryProtocol;

/**
 * This file is used to encode and decode thrift.
 */
public class ThriftConverter {
    /**
     * Adds the app state value and the device flags 4 and 8.
     *
     * @return the combined flags.
     */
    public  static short getNetworkFlags(Context context, String str) {
        int networkFlags = com.xiaomi.channel.commonutils.android.AppInfoUtils.getAppState(context, str).getValue();
        if (com.xiaomi.channel.commonutils.misc.NetworkState.isFlag4Enabled(context)) {
            networkFlags += 4;
        }
        // With both flags set and an app state of 1, the result is 1 + 4 + 8 = 13.
        return com.xiaomi.channel.commonutils.misc.NetworkState.isFlag8Enabled(context) ? (short) (networkFlags + 8) : (short) networkFlags;
    }

    /**
     * convert byte to thrift
     *
     * @param tbase  thrift object
     * @param bytes byte data which to convert
     * @throws org.apache.thrift.TException
     */
    public static <T extends TBase<T, ?>> void deserialize(T tbase, byte[] bytes) throws TException {
        // A null array is reported as a TException rather than reaching the deserializer.
        if (bytes == null) {
            throw new TException("the message byte is empty.");
        }
        // The read length limit is bytes.length, so the deserializer never reads past the array it
        // was given.
        new TDeserializer(new TBinaryProtocol.Factory(true, true, bytes.length, bytes.length)).deserialize(tbase, bytes);
    }

    /**
     * serialize thrift to bytes
     *
     * @param tbase thrift object
     * @return byte data.
     * byte data converted from thrift object, null is returned if encoding fail or tbase == null.
     */
    public static <T extends TBase<T, ?>> byte[] serialize(T tbase) {
        if (tbase == null) {
            return null;
        }
        // Encoding failures are logged and turned into a null result, so callers must check for
        // null instead of catching.
        try {
            return new TSerializer(new TBinaryProtocol.Factory()).serialize(tbase);
        } catch (TException e) {
            Logger.log("convertThriftObjectToBytes catch TException.", e);
        }
        return null;
    }

}
