#!/usr/bin/env bash
# Makes R.java (the app's and every library's) and the resource package with Debian's aapt,
# then writes the Robolectric test config that points at them.
# The classes of each unpacked AAR (classes.jar and libs/*.jar) go into the output folder, so that
# they are on the compile and test class paths; androidx.test:monitor, Robolectric's, into test-classes.
# Usage: android-res.sh <project dir> <build dir>
set -euo pipefail
base=$1; target=$2
aars=$target/aars; gen=$target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$gen" "$target/test-config/com/android/tools"

res_args=(); packages=()
mkdir -p "$target/classes" "$target/test-classes"
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
  out=$target/classes
  case $(basename "$dir") in monitor-*) out=$target/test-classes;; esac
  if [ ! -f "$dir/.unpacked" ]; then
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    # jzvd 6.2.12 predates AndroidX: rewrite its support-library names as the Android build's
    # jetifier does (the two package prefixes have the same length, so the class files stay valid)
    case $(basename "$dir") in jiaozivideoplayer-*)
      find "$out/cn/jzvd" -name '*.class' -exec perl -0777 -pi -e 's#android/support/v7/#androidx/appcompat/#g' {} + ;;
    esac
    touch "$dir/.unpacked"
  fi
  if [ -d "$dir/res" ]; then
    # aapt2-only forms that aapt v1 rejects: the tag <id name="x"/>, a format on an android: attr,
    # and a layout naming an id before the view that declares it
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ -f "$dir/AndroidManifest.xml" ]; then
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
assets_args=(); [ -d "$base/src/main/assets" ] && assets_args=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --non-constant-id --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  "${assets_args[@]}" --extra-packages "$extra" \
  -I "$framework" -J "$gen" -F "$target/resources.ap_"

cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.weltaza.birthdaysongwithname.happybirthdaysong
PROPS
