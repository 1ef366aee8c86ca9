/*
 * On the mod list screen, after its widgets are set up, finds the first widget whose translated
 * label key is "gui.done", calls its func_230991_b_ with 80, and adds a ButtonDumper built from
 * it; without a match it logs a warning and adds nothing.
 */
package xyz.dortarex.mcmodlistdumper;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.gui.screen.ModListScreen;
import net.minecraftforge.fml.common.Mod;

import xyz.dortarex.mcmodlistdumper.gui.ButtonDumper;

@Mod.EventBusSubscriber
public class ModEventHandler {

    @SubscribeEvent
    public static void onInitGuiEvent(GuiScreenEvent.InitGuiEvent.Post event) {
        Screen gui = event.getGui();
        if (gui instanceof ModListScreen) {
            Widget refButton = null;
            for (Widget widget : event.getWidgetList()) {
                // Only translated labels can carry the "gui.done" key
                if (!(widget.func_230458_i_() instanceof TranslationTextComponent)) {
                    continue;
                }
                String refKey = ((TranslationTextComponent) widget.func_230458_i_()).func_150268_i();
                if (refKey.equals("gui.done")) {
                    refButton = widget;
                    refButton.func_230991_b_(80);
                    // Stopping here means only the first "gui.done" widget is changed.
                    break;
                }
            }

            if (refButton == null) {
                MCMLDMod.getLogger().warn("Cannot find reference button!");
                return;
            }

            // The ButtonDumper gets the widget after func_230991_b_ has run on it.
            event.addWidget(new ButtonDumper(refButton));
        }
    }
}
