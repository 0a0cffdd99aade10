/*
 * Hosts a DecoratedBarcodeView and hands each lifecycle, permission and saved-state callback to
 * one CaptureManager, which runs the camera and the decoding. The manager is built and the scan
 * started in onCreate, and every later callback assumes it exists. The flash button toggles a
 * local flag instead of reading the torch.
 */
package com.zalvivex.Base.qrcode;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.zalvivex.Base.Activity.BaseActivity;
import com.zalvivex.Others.Manager.HTTP;
import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.databinding.ActivityQrCodeScanBinding;
import com.zalvivex.healthy.Mine.activity.MyQrCodeActivity;

/**
 * Camera scan screen started by IntentIntegrator.setCaptureActivity. CaptureManager reads the
 * integrator's options from the intent and returns the scanned text as this activity's result,
 * which the caller reads with IntentIntegrator.parseActivityResult. The flash button switches the
 * torch; "my code" opens the user's own QR code (after logging in).
 */
public class QRCodeScanActivity extends BaseActivity {

    private ActivityQrCodeScanBinding binding;
    private CaptureManager capture;
    /**
     * Follows the flash button's toggles, not the camera's actual torch state.
     */
    private boolean torchOn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQrCodeScanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("扫一扫");

        DecoratedBarcodeView barcodeView = binding.dbvQrcodescan;
        capture = new CaptureManager(this, barcodeView);
        // The options in the intent and any saved state are read before decode starts the scan.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();

        // Devices without a flash unit lose the button, so the toggle appears only where a torch
        // exists.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            binding.btnFlash.setVisibility(View.GONE);
        }
        binding.btnFlash.setOnClickListener(view -> {
            torchOn = !torchOn;
            if (torchOn) barcodeView.setTorchOn();
            else barcodeView.setTorchOff();
            binding.btnFlash.setSelected(torchOn);
        });
        binding.btnMyCode.setOnClickListener(view -> {
            if (HTTP.isAuthorization()) {
                new Navigation.Request(this, MyQrCodeActivity.class).push();
            } else {
                Navigation.gotoLoginActivity(this);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets CaptureManager store its own state, which onCreate hands back through
        // initializeFromIntent.
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the manager can act on the camera permission answer.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets each key first. Only keys it does not handle go on to the
        // activity's normal handling.
        return binding.dbvQrcodescan.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
