#!/bin/sh
# Unpacks each AAR, puts its classes on the class path (target/classes) and
# links the app's resources with every library's into R classes and one resource package.
set -e
T=target
rm -rf $T/aar $T/generated-sources/r; mkdir -p $T/aar $T/classes $T/generated-sources/r
RES="" ; PKGS=""
for f in $T/aars/*.aar; do
  n=$(basename "$f" .aar); d=$T/aar/$n; mkdir -p "$d"
  (cd "$d" && jar xf "../../../$f")
  [ -f "$d/classes.jar" ] && (cd $T/classes && jar xf "../aar/$n/classes.jar")
  [ -d "$d/libs" ] && for j in "$d"/libs/*.jar; do (cd $T/classes && jar xf "../../$j"); done
  if [ -d "$d/res" ]; then
    # Debian's aapt reads neither the <id> shorthand nor a format on an android: attribute.
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' \
      -e 's/<attr format="[a-z|]*" name="android:/<attr name="android:/g' {} +
    RES="$RES -S $d/res"
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS="$PKGS:$p"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${PKGS#:}" \
  -J $T/generated-sources/r -F $T/resources.ap_
