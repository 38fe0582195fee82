package messaging;

import android.content.ComponentName;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.common.base.Preconditions;
import com.google.zxing.LuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.Decoder;
import com.journeyapps.barcodescanner.SourceData;
import com.journeyapps.barcodescanner.camera.AutoFocusManager;
import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.PreviewCallback;

import app.database.AppDatabase;

import events.Event;
import events.EventHandler;

import scanner.BarcodeProcessor;

import java.util.ArrayList;

/**
 * Handler callback shared by several message loops; {@link #kind} selects how {@link #target} is handled.
 */
public final class MessageHandler implements Handler.Callback {
    /**
     * Selects the branch in handleMessage: 0 supervises connections, 1 events, 2 barcode frames, 3
     * scan triggers; any other value takes the default branch.
     */
    public final int kind;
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
                if (what == 0) {
                    ConnectionSupervisor supervisor = (ConnectionSupervisor) this.target;
                    // Both connection branches lock the connections map so a lookup and its
                    // removal or disconnect cannot interleave with other users of the map.
                    synchronized (supervisor.connections) {
                        ConnectionKey key = (ConnectionKey) message.obj;
                        SupervisedConnection connection = (SupervisedConnection) supervisor.connections.get(key);
                        // A connection is dropped only when no clients remain; one that gained a
                        // client after this message was queued stays.
                        if (connection != null && connection.clients.isEmpty()) {
                            if (connection.bound) {
                                // Cancels any pending timeout message for the same key before
                                // unbinding, so the timeout branch cannot fire on a connection
                                // that is already torn down.
                                connection.supervisor.handler.removeMessages(1, connection.key);
                                ConnectionSupervisor owner = connection.supervisor;
                                owner.connectionTracker.unbindService(owner.context, connection);
                                connection.bound = false;
                                connection.state = 2;
                            }
                            // The entry is removed even when the connection was never bound.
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
                    // Only a connection still in state 3 is treated as timed out; any other state
                    // means a callback already arrived, and the message is ignored.
                    if (connection != null && connection.state == 3) {
                        Log.e("GmsClientSupervisor",
                                "Timeout waiting for ServiceConnection callback ".concat(String.valueOf(key)),
                                new Exception());
                        ComponentName name = connection.componentName;
                        // With no component name recorded, a placeholder name is built from the
                        // key's package; a null package fails the precondition check here.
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
                if (what == 1) {
                    eventHandler.handleEvent((Event) message.obj);
                    return true;
                }
                // A released event still returns false, so the message counts as unhandled.
                if (what == 2) {
                    Event event = (Event) message.obj;
                    eventHandler.eventTracker.clear(event);
                }
                return false;
            }
            case 2: {
                int what = message.what;
                BarcodeProcessor processor = (BarcodeProcessor) this.target;
                if (what == 2131428417) {
                    SourceData frame = (SourceData) message.obj;
                    long startTime = System.currentTimeMillis();
                    // The processor's current crop rectangle is stored on the frame so the point
                    // mapping below uses the same rectangle as the crop.
                    Rect cropRect = (Rect) processor.cropRect;
                    frame.setCropRect(cropRect);
                    LuminanceSource source;
                    if (cropRect == null) {
                        source = null;
                    } else {
                        // The frame rotates itself into display orientation and copies the crop
                        // rectangle out of the rotated frame.
                        source = frame.createSource();
                    }
                    Result result;
                    if (source != null) {
                        Decoder decoder = (Decoder) processor.decoder;
                        // The decoder clears its points so those collected belong to this frame
                        // only, and resets its reader after every attempt, whether or not it
                        // found a barcode; a frame with no barcode gives null.
                        result = decoder.decode(source);
                    } else {
                        result = null;
                    }
                    Handler resultHandler = (Handler) processor.resultHandler;
                    if (result != null) {
                        Log.d("n", "Found barcode in " + (System.currentTimeMillis() - startTime) + " ms");
                        if (resultHandler != null) {
                            BarcodeResult scanResult = new BarcodeResult(result, frame);
                            Message resultMessage = Message.obtain(resultHandler, 2131428419, scanResult);
                            // The result message carries an empty Bundle in addition to the
                            // ScanResult payload.
                            resultMessage.setData(new Bundle());
                            resultMessage.sendToTarget();
                        }
                    } else if (resultHandler != null) {
                        Message.obtain(resultHandler, 2131428418).sendToTarget();
                    }
                    // Points are sent after every frame, found or not, whenever a result handler
                    // is set.
                    if (resultHandler != null) {
                        Decoder decoder = (Decoder) processor.decoder;
                        ArrayList<ResultPoint> points = new ArrayList<>(decoder.getPossibleResultPoints());
                        ArrayList<ResultPoint> scaledPoints = new ArrayList<>(points.size());
                        for (ResultPoint point : points) {
                            float scale = 1;
                            Rect crop = frame.getCropRect();
                            // Points are in crop coordinates; adding the crop offset maps them
                            // back into the frame. The scale is fixed at 1.
                            float x = point.getX() * scale + crop.left;
                            float y = point.getY() * scale + crop.top;
                            if (frame.isPreviewMirrored()) {
                                // Mirrored frames flip x against the width of the unrotated image.
                                x = frame.getDataWidth() - x;
                            }
                            scaledPoints.add(new ResultPoint(x, y));
                        }
                        Message.obtain(resultHandler, 2131428420, scaledPoints).sendToTarget();
                    }
                    CameraInstance camera = (CameraInstance) processor.camera;
                    PreviewCallback session = (PreviewCallback) processor.session;
                    // Posting the next scan task keeps the loop running. It is posted after every
                    // decoded frame and on the other message id, and this branch returns true for
                    // every message.
                    camera.requestPreview(session);
                } else if (what == 2131428421) {
                    CameraInstance camera = (CameraInstance) processor.camera;
                    PreviewCallback session = (PreviewCallback) processor.session;
                    camera.requestPreview(session);
                }
                return true;
            }
            case 3: {
                int what = message.what;
                AutoFocusManager controller = (AutoFocusManager) this.target;
                // Only message 1 triggers a scan; anything else is left unhandled.
                if (what == 1) {
                    controller.start();
                    return true;
                }
                return false;
            }
            default: {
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
