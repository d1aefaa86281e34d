/*
 * Tests ThriftConverter in three ways: a byte round trip of a hand-written Thrift struct, failures
 * on null and empty input, and the network flag value built from NetworkState and the package name
 * given. It runs under Robolectric with a plain Application, so a real Context and package name
 * exist. An @After hook clears NetworkState's two flags, so one test's settings never reach the
 * next.
 */
package com.xiaomi.xmpush.thrift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.xiaomi.channel.commonutils.misc.NetworkState;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThriftConverterTest {

    @After
    public void clearFlags() {
        NetworkState.setFlags(false, false);
    }

    @Test
    public void serializedBytesDeserializeBack() throws TException {
        Note note = new Note();
        note.text = "订单 42";
        note.count = 7;
        Note back = new Note();
        // deserialize fills the fresh instance in place from the bytes serialize produced. The
        // non-ASCII text checks that string encoding survives the trip.
        ThriftConverter.deserialize(back, ThriftConverter.serialize(note));
        assertEquals("订单 42", back.text);
        assertEquals(7, back.count);
    }

    @Test
    public void nullAndEmptyInput() {
        // A null struct gives null bytes rather than an exception.
        assertNull(ThriftConverter.serialize((Note) null));
        // Both null and zero-length arrays must make deserialize throw TException. The
        // AssertionError thrown inside the try is not a TException, so it escapes the empty catch
        // and fails the test.
        for (byte[] bytes : new byte[][]{null, new byte[0]}) {
            try {
                ThriftConverter.deserialize(new Note(), bytes);
                throw new AssertionError("no TException for " + (bytes == null ? "null" : "empty bytes"));
            } catch (TException expected) {
            }
        }
    }

    @Test
    public void networkFlagsAddAppStateAndDeviceFlags() {
        Context context = RuntimeEnvironment.getApplication();
        String self = context.getPackageName();
        // With both flags cleared, the app's own package gives 1.
        assertEquals(1, ThriftConverter.getNetworkFlags(context, self));
        NetworkState.setFlags(true, true);
        // Setting both flags adds 12, so 13 = 1 + 4 + 8.
        assertEquals(13, ThriftConverter.getNetworkFlags(context, self));
        NetworkState.setFlags(false, true);
        // The second flag alone gives 8 for another package name. So the first flag is worth 4,
        // and the own-package bit 1 is absent here.
        assertEquals(8, ThriftConverter.getNetworkFlags(context, "not.installed.app"));
    }

    /** A one-string, one-int Thrift struct, written the way generated code writes it. */
    static class Note implements TBase<Note, TFieldIdEnum> {
        /**
         * Field id 1 on the wire.
         */
        String text;
        /**
         * Field id 2 on the wire.
         */
        int count;

        @Override
        public void write(TProtocol out) throws TException {
            // write must use the same field ids that read matches on. The stop field marks where
            // the struct ends for a reader.
            out.writeStructBegin(new TStruct("Note"));
            out.writeFieldBegin(new TField("text", TType.STRING, (short) 1));
            out.writeString(text);
            out.writeFieldEnd();
            out.writeFieldBegin(new TField("count", TType.I32, (short) 2));
            out.writeI32(count);
            out.writeFieldEnd();
            out.writeFieldStop();
            out.writeStructEnd();
        }

        @Override
        public void read(TProtocol in) throws TException {
            in.readStructBegin();
            // Reads field headers until the STOP type, taking each value by its id, not by its
            // position.
            for (TField field = in.readFieldBegin(); field.type != TType.STOP; field = in.readFieldBegin()) {
                if (field.id == 1) text = in.readString();
                else if (field.id == 2) count = in.readI32();
                in.readFieldEnd();
            }
            in.readStructEnd();
        }

        @Override public TFieldIdEnum fieldForId(int id) { return null; }
        @Override public boolean isSet(TFieldIdEnum field) { return false; }
        @Override public Object getFieldValue(TFieldIdEnum field) { return null; }
        @Override public void setFieldValue(TFieldIdEnum field, Object value) { }
        @Override public TBase<Note, TFieldIdEnum> deepCopy() { return null; }
        @Override public void clear() { }
        @Override public int compareTo(Note other) { return 0; }
    }
}
