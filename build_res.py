# Packs the resources with aapt, which wants attr as type 1, then swaps types 1 and 2 to give the
# anims the code's ids (0x7f01xxxx). Then unpacks androidx.test:monitor's AAR for the tests.
import struct
import subprocess
import sys
import zipfile

APK = 'target/CameraApp.ap_'
subprocess.run(['aapt', 'package', '-f', '-M', 'src/main/AndroidManifest.xml', '-S', 'src/main/res',
                '-I', '/usr/share/android-framework-res/framework-res.apk', '-F', APK], check=True)
with zipfile.ZipFile(APK) as apk:
    entries = [(info, bytearray(apk.read(info))) for info in apk.infolist()]
with zipfile.ZipFile(APK, 'w') as apk:
    for info, a in entries:
        if info.filename == 'resources.arsc':
            package = 12 + struct.unpack_from('<I', a, 16)[0]
            type_names = package + struct.unpack_from('<I', a, package + 268)[0]
            i = type_names + struct.unpack_from('<H', a, type_names + 2)[0]
            a[i:i + 8] = a[i + 4:i + 8] + a[i:i + 4]
            chunk = package + struct.unpack_from('<H', a, package + 2)[0]
            while chunk < len(a):
                kind, size = struct.unpack_from('<HxxI', a, chunk)
                if kind in (0x201, 0x202) and a[chunk + 8] in (1, 2):
                    a[chunk + 8] = 3 - a[chunk + 8]
                chunk += size
        apk.writestr(info, bytes(a))
zipfile.ZipFile(sys.argv[1] + '/androidx/test/monitor/1.8.0/monitor-1.8.0.aar').extract('classes.jar', 'target/monitor')
