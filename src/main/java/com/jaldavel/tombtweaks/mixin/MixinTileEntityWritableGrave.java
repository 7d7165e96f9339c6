package com.jaldavel.tombtweaks.mixin;

import com.jaldavel.tombtweaks.feature.decay.GraveDecayService;

import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ovh.corail.tombstone.tileentity.TileEntityPlayerGrave;
import ovh.corail.tombstone.tileentity.TileEntityWritableGrave;

@Mixin(TileEntityWritableGrave.class)
public abstract class MixinTileEntityWritableGrave {

    /**
     * At the start of every tick, hands player graves on the server side to the
     * decay service. Other writable graves and client-side ticks are skipped.
     */
    @Inject(method = "tick", at = @At("HEAD"))
    private void tombtweaks$decay(CallbackInfo ci) {
        // Upcasting to Object lets the instanceof check compile, since this mixin class and
        // TileEntityPlayerGrave are unrelated types in the source.
        final Object self = this;
        if (!(self instanceof TileEntityPlayerGrave)) {
            return;
        }
        final TileEntityPlayerGrave grave = (TileEntityPlayerGrave) self;
        final Level level = grave.m_58904_();
        if (level == null || level.f_46443_) {
            return;
        }
        // The callback is never cancelled, so the grave's own tick still runs after this.
        GraveDecayService.tick(level, grave.m_58899_(), grave);
    }
}
