/*
 * Changes TombstoneEnchantment in place. The two overridden methods return false while the
 * enchantment's isEnabled is false, and otherwise return Enchantment's own result. canEnchant is
 * intercepted at its start: it is forced to false when GraveKeyPolicy refuses the enchantment for
 * the stack, and otherwise runs unchanged.
 */
package com.jaldavel.tombtweaks.mixin;

import com.jaldavel.tombtweaks.feature.gravekey.GraveKeyPolicy;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ovh.corail.tombstone.enchantment.TombstoneEnchantment;

@Mixin(TombstoneEnchantment.class)
public abstract class MixinTombstoneEnchantment extends Enchantment {

    /**
     * Declared so the class can extend Enchantment, whose constructor takes these three arguments.
     */
    protected MixinTombstoneEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
        super(rarity, category, slots);
    }

    /**
     * Binds to the target class's own isEnabled. remap is false because the name belongs to that
     * class, not to Minecraft.
     */
    @Shadow(remap = false)
    public abstract boolean isEnabled();

    /** Only available while the enchantment is enabled. */
    @Override
    public boolean m_6592_() {
        return isEnabled() && super.m_6592_();
    }

    /**
     * Same gate as the method above. Because && short-circuits, the superclass is not asked while
     * the enchantment is disabled.
     */
    @Override
    public boolean m_6594_() {
        return isEnabled() && super.m_6594_();
    }

    /**
     * Setting a return value on this cancellable callback ends canEnchant before its own body
     * runs. When the policy does not refuse, nothing is set and the original check decides.
     */
    @Inject(method = "canEnchant", at = @At("HEAD"), cancellable = true)
    private void tombtweaks$noSoulboundOnKey(ItemStack stack, CallbackInfoReturnable<Boolean> cir) {
        if (GraveKeyPolicy.refusesEnchantment(this, stack)) {
            cir.setReturnValue(Boolean.FALSE);
        }
    }
}
