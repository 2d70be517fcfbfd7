#!/usr/bin/env bash
# Start: builds if needed, starts the content server stand-in, launches the manifest's
# MAIN/LAUNCHER activity under Robolectric on a validated network, and writes a picture of it.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q test -Dtest='StartTest#launcherShowsTheTermsAndStart' -Dlauncher.png="$PWD/target/launcher.png"
echo "$PWD/target/launcher.png"
