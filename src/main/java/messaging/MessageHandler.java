/*
 * Routes Android Handler messages to one of several objects, chosen by the integer kind given at
 * construction. The target is cast to the type that kind expects, so the pair must match or the
 * cast throws. Kind 0 tears down idle or timed-out service connections under the lock of the
 * supervisor's connection map. Kind 1 dispatches or clears events, kind 3 starts autofocus, and
 * any other kind serves a database target. Kind 2 is the barcode path: a camera frame is rotated
 * and cropped, then decoded with a MultiFormatReader; the outcome and the found points go to the
 * processor's result handler, and the next preview frame is requested, so decoding runs one frame
 * at a time. Return values follow the Handler.Callback contract: true means handled, and false
 * lets the Handler's own handleMessage run.
 */
package messaging;

import android.content.ComponentName;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.common.base.Preconditions;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.camera.AutoFocusManager;
import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.PreviewCallback;

import app.database.AppDatabase;

import events.Event;
import events.EventHandler;

import image.ImageData;

import scanner.BarcodeDecoder;
import scanner.BarcodeProcessor;
import scanner.FrameData;
import scanner.ScanResult;

import java.util.ArrayList;

/**
 * Handler callback shared by several message loops; {@link #kind} selects how {@link #target} is handled.
 */
public final class MessageHandler implements Handler.Callback {
    /**
     * Selector for the switch in handleMessage; values other than 0 to 3 fall to the database
     * branch.
     */
    public final int kind;
    /**
     * Object the chosen branch works on. Its runtime type must match kind: a ConnectionSupervisor
     * for 0, an EventHandler for 1, a BarcodeProcessor for 2, an AutoFocusManager for 3, and an
     * AppDatabase otherwise.
     */
    public final Object target;

    public MessageHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        switch (this.kind) {
            case 0: {
                // 0: drop an idle connection, 1: a connection timed out
                int what = message.what;
                // The idle drop removes the entry only if no clients are attached when the message
                // is handled, so a client that joined after the message was posted keeps the
                // connection.
                if (what == 0) {
                    ConnectionSupervisor supervisor = (ConnectionSupervisor) this.target;
                    synchronized (supervisor.connections) {
                        ConnectionKey key = (ConnectionKey) message.obj;
                        SupervisedConnection connection = (SupervisedConnection) supervisor.connections.get(key);
                        if (connection != null && connection.clients.isEmpty()) {
                            if (connection.bound) {
                                // Cancels the pending message 1 for the same key, so that timeout
                                // does not later act on a connection that is already unbound.
                                connection.supervisor.handler.removeMessages(1, connection.key);
                                ConnectionSupervisor owner = connection.supervisor;
                                owner.connectionTracker.unbindService(owner.context, connection);
                                connection.bound = false;
                                connection.state = 2;
                            }
                            // The map entry is removed whether or not the connection was still
                            // bound.
                            supervisor.connections.remove(key);
                        }
                    }
                    return true;
                }
                if (what != 1) {
                    return false;
                }
                ConnectionSupervisor supervisor = (ConnectionSupervisor) this.target;
                synchronized (supervisor.connections) {
                    ConnectionKey key = (ConnectionKey) message.obj;
                    SupervisedConnection connection = (SupervisedConnection) supervisor.connections.get(key);
                    // Only a connection still in state 3 is treated as timed out; in any other
                    // state, or with no entry, the message does nothing but still returns true.
                    if (connection != null && connection.state == 3) {
                        Log.e("GmsClientSupervisor",
                                "Timeout waiting for ServiceConnection callback ".concat(String.valueOf(key)),
                                new Exception());
                        // When no component name was recorded, a placeholder is built from the
                        // key's package with class "unknown", so onServiceDisconnected gets a
                        // non-null name; checkNotNull throws if the key has no package.
                        ComponentName name = connection.componentName;
                        if (name == null) {
                            String packageName = key.packageName;
                            Preconditions.checkNotNull(packageName);
                            name = new ComponentName(packageName, "unknown");
                        }
                        connection.onServiceDisconnected(name);
                    }
                }
                return true;
            }
            case 1: {
                int what = message.what;
                EventHandler eventHandler = (EventHandler) this.target;
                // Message 1 dispatches the event and reports it handled.
                if (what == 1) {
                    eventHandler.handleEvent((Event) message.obj);
                    return true;
                }
                // Message 2 clears the event from the tracker but still returns false, so the
                // Handler's own handleMessage also runs for it.
                if (what == 2) {
                    Event event = (Event) message.obj;
                    eventHandler.eventTracker.clear(event);
                }
                return false;
            }
            case 2: {
                int what = message.what;
                BarcodeProcessor processor = (BarcodeProcessor) this.target;
                // This code carries a FrameData to decode; the other code recognised below only
                // re-requests a preview frame.
                if (what == 2131428417) {
                    FrameData frame = (FrameData) message.obj;
                    long startTime = System.currentTimeMillis();
                    // The processor's current crop is stored on the frame, so the ScanResult and
                    // the point mapping below use the crop this frame was decoded with. A null
                    // crop skips decoding and counts as no result.
                    Rect cropRect = frame.cropRect = (Rect) processor.cropRect;
                    ImageData image = frame.image;
                    LuminanceSource source;
                    if (cropRect == null) {
                        source = null;
                    } else {
                        byte[] data = image.data;
                        int rotation = frame.rotation;
                        int imageHeight = image.height;
                        int imageWidth = image.width;
                        // rotate the frame into display orientation
                        ImageData rotated;
                        // Rotation 90 walks source columns left to right and, within each column,
                        // rows bottom to top, giving an image imageHeight wide. For a 2-wide,
                        // 3-high frame the first output row is data[4], data[2], data[0].
                        if (rotation == 90) {
                            byte[] buffer = new byte[imageWidth * imageHeight];
                            int index = 0;
                            for (int x = 0; x < imageWidth; x++) {
                                for (int y = imageHeight - 1; y >= 0; y--) {
                                    buffer[index] = data[y * imageWidth + x];
                                    index++;
                                }
                            }
                            rotated = new ImageData(buffer, imageHeight, imageWidth);
                        } else if (rotation == 180) {
                            // For 180 the byte array is simply reversed; width and height stay as
                            // they were.
                            int size = imageWidth * imageHeight;
                            byte[] buffer = new byte[size];
                            int index = size - 1;
                            for (int i = 0; i < size; i++) {
                                buffer[index] = data[i];
                                index--;
                            }
                            rotated = new ImageData(buffer, imageWidth, imageHeight);
                        } else if (rotation == 270) {
                            // For 270 the walk is the same column walk as for 90, but the buffer
                            // is filled from its end, which turns the 90 result a further 180
                            // degrees.
                            int size = imageWidth * imageHeight;
                            byte[] buffer = new byte[size];
                            int index = size - 1;
                            for (int x = 0; x < imageWidth; x++) {
                                for (int y = imageHeight - 1; y >= 0; y--) {
                                    buffer[index] = data[y * imageWidth + x];
                                    index--;
                                }
                            }
                            rotated = new ImageData(buffer, imageHeight, imageWidth);
                        } else {
                            // Any other rotation, including 0, uses the frame unchanged.
                            rotated = image;
                        }
                        // copy the crop rectangle out of the rotated frame
                        Rect crop = frame.cropRect;
                        int width = crop.width();
                        int height = crop.height();
                        int top = crop.top;
                        byte[] cropped = new byte[width * height];
                        // The rotated width is the row stride. Example: stride 480 with a crop at
                        // left 10, top 20, width 100 starts at 20*480+10 = 9610, copies 100 bytes
                        // per row and steps 480 bytes between rows.
                        int rowStride = rotated.width;
                        int offset = top * rowStride + crop.left;
                        for (int row = 0; row < height; row++) {
                            System.arraycopy(rotated.data, offset, cropped, row * width, width);
                            offset += rowStride;
                        }
                        // The cropped buffer is passed as an image whose data and crop are the
                        // same size at offset 0, with no horizontal reversal.
                        source = new PlanarYUVLuminanceSource(cropped, width, height, 0, 0, width, height, false);
                    }
                    Result result;
                    if (source != null) {
                        BarcodeDecoder decoder = (BarcodeDecoder) processor.decoder;
                        BinaryBitmap bitmap = decoder.toBitmap(source);
                        MultiFormatReader reader = decoder.reader;
                        // Clearing here drops points left from earlier frames before this attempt.
                        decoder.resultPoints.clear();
                        result = null;
                        try {
                            // decodeWithState throws when no barcode is found, which leaves result
                            // null; the reset in finally clears the reader's state before the next
                            // frame, whether decoding succeeded or not.
                            result = reader.decodeWithState(bitmap);
                        } catch (Exception e) {
                            // no barcode in this frame
                        } finally {
                            reader.reset();
                        }
                    } else {
                        result = null;
                    }
                    // Messages are posted only when the processor has a result handler; decoding
                    // still happens without one.
                    Handler resultHandler = (Handler) processor.resultHandler;
                    if (result != null) {
                        Log.d("MessageHandler", "Found barcode in " + (System.currentTimeMillis() - startTime) + " ms");
                        if (resultHandler != null) {
                            ScanResult scanResult = new ScanResult();
                            scanResult.result = result;
                            scanResult.frame = frame;
                            // A found barcode is posted together with the frame it came from;
                            // otherwise a bare failure code is sent.
                            Message resultMessage = Message.obtain(resultHandler, 2131428419, scanResult);
                            resultMessage.setData(new Bundle());
                            resultMessage.sendToTarget();
                        }
                    } else if (resultHandler != null) {
                        Message.obtain(resultHandler, 2131428418).sendToTarget();
                    }
                    if (resultHandler != null) {
                        BarcodeDecoder decoder = (BarcodeDecoder) processor.decoder;
                        // After every attempt, the decoder's points are copied and moved from crop
                        // to frame coordinates by adding the crop's left and top; a mirrored frame
                        // flips x against the unrotated frame width. Example: point (5, 7) with
                        // the crop at (10, 20) becomes (15, 27), or (image.width - 15, 27) when
                        // mirrored.
                        ArrayList<ResultPoint> points = new ArrayList<>(decoder.resultPoints);
                        ArrayList<ResultPoint> scaledPoints = new ArrayList<>(points.size());
                        for (ResultPoint point : points) {
                            float scale = 1;
                            Rect crop = frame.cropRect;
                            float x = point.getX() * scale + crop.left;
                            float y = point.getY() * scale + crop.top;
                            if (frame.mirrored) {
                                x = image.width - x;
                            }
                            scaledPoints.add(new ResultPoint(x, y));
                        }
                        Message.obtain(resultHandler, 2131428420, scaledPoints).sendToTarget();
                    }
                    CameraInstance camera = (CameraInstance) processor.camera;
                    PreviewCallback session = (PreviewCallback) processor.session;
                    // Requesting the next preview frame at the end keeps the frame loop going;
                    // both recognised codes do this.
                    camera.requestPreview(session);
                } else if (what == 2131428421) {
                    CameraInstance camera = (CameraInstance) processor.camera;
                    PreviewCallback session = (PreviewCallback) processor.session;
                    camera.requestPreview(session);
                }
                // Every message reaching a BarcodeProcessor is reported handled, even unrecognised
                // codes.
                return true;
            }
            case 3: {
                int what = message.what;
                AutoFocusManager controller = (AutoFocusManager) this.target;
                // Message 1 starts the autofocus manager; any other message is left to the
                // Handler.
                if (what == 1) {
                    controller.start();
                    return true;
                }
                return false;
            }
            default: {
                // The database branch takes only message 0 and returns false for all others.
                if (message.what != 0) {
                    return false;
                }
                AppDatabase database = (AppDatabase) this.target;
                // only a null payload gets past the cast
                if (message.obj != null) {
                    throw new ClassCastException();
                }
                synchronized (database.lock) {
                    throw null;
                }
            }
        }
    }
}
