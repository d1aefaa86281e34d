// Stand-in for Tencent IM SDK's TIMFileElem (a file part of a message; the file stays at its local path).
package com.tencent.imsdk;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TIMFileElem extends TIMElem {
    private String path;
    private String fileName;

    public void setPath(String path) {
        this.path = path;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    /** "Downloads" the file: copies it from where the sender put it to path. */
    public void getToFile(String path, TIMCallBack cb) {
        if (IMServer.begin(cb) == null) return;
        try (InputStream in = new FileInputStream(this.path); OutputStream out = new FileOutputStream(new File(path))) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        } catch (IOException e) {
            IMServer.error(cb, IMServer.ERR_INVALID_PARAM, String.valueOf(e.getMessage()));
            return;
        }
        IMServer.ok(cb);
    }
}
