/*
 * Forwards touches that land outside a dialog's content area to the dialog itself. The constructor
 * keeps the left and top insets and the window touch slop. On each touch, onTouch rebuilds the
 * content bounds. Inside touches return false so the view handles them. Outside touches go to
 * Dialog.onTouchEvent as a rewritten copy.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class OutsideTouchListener implements View.OnTouchListener {
              public final int leftInset;
              public final int topInset;
              public final int touchSlop;
              public final Dialog dialog;

              /**
               * The inset ints are copied, so later changes to the Rect do not reach this
               * listener.
               */
              public OutsideTouchListener(Dialog dialog, Rect decorInsets) {
                            this.dialog = dialog;
                            this.leftInset = decorInsets.left;
                            this.topInset = decorInsets.top;
                            ViewConfiguration config = ViewConfiguration.get(dialog.getContext());
                            // The window touch slop is scaled for display density.
                            this.touchSlop = config.getScaledWindowTouchSlop();
              }

              @Override
              public boolean onTouch(View view, MotionEvent event) {
                            final View content = view.findViewById(android.R.id.content);

                            // getLeft and getTop are relative to the content's parent, so the
                            // stored insets are added. For example, leftInset 16 with left 0 and
                            // width 300 gives x from 16 to 316.
                            int actualLeft = this.leftInset + content.getLeft();
                            int actualRight = actualLeft + content.getWidth();
                            int actualTop = this.topInset + content.getTop();
                            int actualBottom = actualTop + content.getHeight();

                            RectF area = new RectF();
                            area.bottom = actualBottom;
                            area.top = actualTop;
                            area.left = actualLeft;
                            area.right = actualRight;

                            if (area.contains(event.getX(), event.getY())) {
                                          // Inside of the view, don't do anything
                                          return false;
                            }

                            // The copy is rewritten so that the incoming event is left unchanged.
                            final MotionEvent newEvent = MotionEvent.obtain(event);

                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                          newEvent.setAction(MotionEvent.ACTION_OUTSIDE);
                            }
                            // Below API P, the action becomes ACTION_DOWN, replacing any
                            // ACTION_OUTSIDE set above. The point moves just past the slop beyond
                            // the top-left corner, so a slop of 16 gives (-17, -17).
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                                          newEvent.setAction(MotionEvent.ACTION_DOWN);
                                          newEvent.setLocation(-this.touchSlop - 1, -this.touchSlop - 1);
                            }
                            // Clicked outside of the view, send the event to the original event handler
                            view.performClick();
                            // The dialog's result is reported as whether this touch was consumed.
                            return this.dialog.onTouchEvent(newEvent);
              }
}
