/*
 * Saves a waypoint on the held Goldbound tome when the player starts a hand swing. Each tick, the
 * current swing state is compared with the previous tick's, and only a new swing is acted on. On
 * the server side, a tome in either hand triggers a 5-block raycast. A block hit is stored on that
 * tome with its position and dimension id, and the player is told. The wasSwinging field carries
 * this edge-detection state between ticks.
 */
package sydatra.mixin;

import sydatra.GoldboundTeleportTome;
import sydatra.item.GoldboundTeleportTomeItem;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class PlayerEntityMixin {
    /**
     * Injected at HEAD, so it runs before the original tick body and cannot cancel it.
     */
    @Inject(method = "method_5773", at = @At("HEAD"))
    private void sydatra$onPlayerTick(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        boolean isSwinging = player.field_6251 > 0.0F;
        // This fires once per swing, on the first tick its progress rises above zero, not on every
        // tick of the swing.
        if (isSwinging && !sydatra$wasSwinging) {
            class_1799 mainHand = player.method_5998(class_1268.field_5808);
            class_1799 offHand = player.method_5998(class_1268.field_5810);
            class_1799 tomeStack = null;
            // The main hand is checked first, so it wins when both hands hold a tome.
            if (mainHand.method_7909() == GoldboundTeleportTome.GoldboundTeleportTome_ITEM) {
                tomeStack = mainHand;
            } else if (offHand.method_7909() == GoldboundTeleportTome.GoldboundTeleportTome_ITEM) {
                tomeStack = offHand;
            }
            // Runs only where field_9236 is false, so a client-side tick saves nothing.
            if (tomeStack != null && !player.method_37908().field_9236) {
                // Raycast to check if hit a block within range
                class_239 hitResult = player.method_5745(5.0D, 1.0F, false);
                // A miss yields a non-block result type, so nothing is saved.
                if (hitResult instanceof class_3965 blockHitResult && hitResult.method_17783() == class_239.class_240.field_1332) {
                    class_2338 pos = blockHitResult.method_17777();
                    // Save the block position as a new location
                    String locationName = "Location " + (GoldboundTeleportTomeItem.getLocations(tomeStack).size() + 1);
                    GoldboundTeleportTomeItem.addLocation(tomeStack, locationName, pos, player.method_37908().method_27983().method_29177().toString());
                    // The true flag sends the text as an overlay rather than a chat line.
                    player.method_7353(class_2561.method_43470("§aLocation saved: " + locationName + " at " + pos.method_10263() + ", " + pos.method_10264() + ", " + pos.method_10260()), true);
                }
            }
        }
        // Updated on every tick, whatever branch ran, so the next swing start is detected.
        sydatra$wasSwinging = isSwinging;
    }

    /**
     * Starting false means a swing already underway on the first tick counts as new.
     */
    private boolean sydatra$wasSwinging = false;
}
