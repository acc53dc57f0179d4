// Stand-in for GPUImage's GPUImageToneCurveFilter (an OpenGL renderer, not rebuilt; it keeps the parameters only).
package jp.co.cyberagent.android.gpuimage;

import android.graphics.PointF;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class GPUImageToneCurveFilter extends GPUImageFilter {
    // Curves of the .acv file, in its order (composite, red, green, blue, ...), points scaled to 0..1.
    public PointF[][] curves;

    public void setFromCurveFileInputStream(InputStream input) {
        try (DataInputStream in = new DataInputStream(input)) {
            in.readShort();
            curves = new PointF[in.readShort()][];
            for (int curve = 0; curve < curves.length; curve++) {
                curves[curve] = new PointF[in.readShort()];
                for (int point = 0; point < curves[curve].length; point++) {
                    float y = in.readShort() / 255f;
                    curves[curve][point] = new PointF(in.readShort() / 255f, y);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
