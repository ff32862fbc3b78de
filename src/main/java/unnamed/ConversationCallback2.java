/*
 * Carries a ClsTrackService, a raw Map and a topic string as a producer Callback. The constructor
 * stores all three in public final fields, which are never reassigned.
 */
package unnamed;

import com.tencent.qcloud.track.service.ClsTrackService;
import com.tencentcloudapi.cls.android.producer.Callback;

import java.util.Map;

public final class ConversationCallback2 implements Callback {
   public final ClsTrackService trackService;
   public final Map extras;
   public final String topic;

   public ConversationCallback2(ClsTrackService trackService, Map extras, String topic) {
      this.trackService = trackService;
      this.extras = extras;
      this.topic = topic;
   }
}
